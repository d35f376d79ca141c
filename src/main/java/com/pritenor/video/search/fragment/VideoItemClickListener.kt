/*
 * Handles taps on video cards in search results. It opens the video detail page with the "search"
 * source and reports the click. If the card's exposure was not reported yet, it sends that
 * exposure alone through reportBatch with the flag false, as ExposeReportListener2 does for video
 * items.
 */
package com.pritenor.video.search.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.VideoClickListener
import com.pritenor.video.video.activity.VideoDetailActivity
import java.util.ArrayList

class VideoItemClickListener(private val fragment: SearchComplexFragment) : VideoClickListener {
    override fun onVideoClick(data: VideoEntity) {
        // Returns without navigating or reporting when ClickGuard.isFastClick() is true.
        if (ClickGuard.isFastClick()) {
            return
        }
        fragment.startActivity(
            VideoDetailActivity.createIntent(
                fragment.activity!!, data.videoId,
                "search"
            )
        )

        AnalyticsProxy.reportSearchVideoClick()
        //上报曝光
        if (!data.reportData.reportedExpose) {
            var datas = ArrayList<BIReportInfo>();
            datas.add(data.reportData)
            fragment.viewModel.reportBatch("search", datas, false)
        }
    }

}
