/*
 * Handles taps on videos in the collection list of CollectionFragment2. A plain select opens the
 * detail screen with source "collection", records a collection click and reports the item's
 * exposure data if it has not been reported yet. A select at a position instead toggles the item
 * in the fragment's delete selection and refreshes the delete-count label.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.widget.TextView
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.mine.viewmodel.FavoriteViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoDetailActivity

class CollectionItemListener(private val fragment: CollectionFragment2) : VideoItemListener2() {
    override fun onVideoSelect(videoEntity: VideoEntity) {
        // Fast repeated taps return here before any navigation or reporting happens.
        if (ClickGuard.isFastClick()) return
        fragment.startActivity(VideoDetailActivity.createIntent(fragment.activity as Activity, videoEntity.videoId, "collection"))
        AnalyticsProxy.clickCollection()

        // Only an item not yet marked reportedExpose is sent, wrapped as a one-element list under
        // the "collect" module.
        if (!videoEntity.reportData.reportedExpose) {
            val list = arrayListOf<BIReportInfo>()
            list.add(videoEntity.reportData)
            (fragment.viewModel as FavoriteViewModel).reportModuleInfos("collect", list)
        }
    }

    override fun onVideoSelectAt(videoEntity: VideoEntity, position: Int) {
        if (videoEntity.checked) {
            fragment.manageDeleteViewHolder.select(videoEntity.videoId)
        } else {
            fragment.manageDeleteViewHolder.deselect(videoEntity.videoId)
        }

        // This runs after the select or deselect above, so the label is refreshed on every toggle.
        val buttonDelete: TextView = fragment.binding.countView
        fragment.updateDeleteText(buttonDelete, fragment.getSelectedIds().size)
    }
}
