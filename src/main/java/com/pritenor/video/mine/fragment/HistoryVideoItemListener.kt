/*
 * onVideoSelect opens VideoDetailActivity with the source "history" and reports the click.
 * onVideoSelectAt copies the item's checked flag into the fragment's delete selection and
 * refreshes the delete count shown.
 */
package com.pritenor.video.mine.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoDetailActivity

/**
 * 视频子项的点击处理
 */
class HistoryVideoItemListener(private val listFragment: HistoryVideoFragment) : VideoItemListener2() {

    override fun onVideoSelect(videoEntity: VideoEntity) {
        if (ClickGuard.isFastClick()) {
            return
        }
        listFragment.startActivity(VideoDetailActivity.createIntent(listFragment.activity!!, videoEntity.videoId, "history"))
        AnalyticsProxy.reportHistoryVideoClick()
        // An item whose expose report is not yet marked is reported here as a one-element list
        // under "history". This relies on the fragment's viewModel being a WatchHistoryViewModel.
        if (!videoEntity.reportData.reportedExpose) {
            val vector = ArrayList<BIReportInfo>()
            vector.add(videoEntity.reportData)
            (listFragment.viewModel as WatchHistoryViewModel).reportVideos("history", vector)
        }
    }

    override fun onVideoSelectAt(videoEntity: VideoEntity, position: Int) {
        if (videoEntity.checked) {
            listFragment.manageDeleteViewHolder.select(videoEntity.videoId)
        } else {
            listFragment.manageDeleteViewHolder.deselect(videoEntity.videoId)
        }
        // Shows the holder's selected-ID count after this select or deselect; for example,
        // checking a third item shows 3.
        listFragment.setDeleteButtonText(listFragment.binding.countView, listFragment.manageDeleteViewHolder.selectedIds.size)
    }

}
