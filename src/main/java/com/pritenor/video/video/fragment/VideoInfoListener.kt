/*
 * Handles a click on a video in the detail list. It points the detail view model at the clicked
 * video's id, reports the click with "detail" as the page source, and stores the video's
 * biReportInfo on the view model.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.comment.adapter.VideoDetailListDelegate
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.AnalyticsProxy

class VideoInfoListener(private val fragment: VideoDetailRecomFragment) : VideoDetailListDelegate.VideoDetailItemListener {

    override fun onVideoClick(videoInfo: VideoInfo) {
        fragment.viewModel.videoId = videoInfo.videoId
        AnalyticsProxy.reportVideoClick()
        AnalyticsProxy.reportVideoPageFrom("detail")
        fragment.viewModel.biReportInfo = videoInfo.biReportInfo
    }
}
