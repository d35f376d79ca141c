/*
 * Handles item callbacks from the favorites grid. A tap opens VideoFeedPlayActivity for the
 * memorial's playListId with the source "collection", records the click, and sends an exposure
 * report if the item has none yet. A selection toggle adds or removes the playListId in the
 * fragment's selection manager, then refreshes the delete count.
 */
package com.pritenor.video.mine.fragment

import base.lib.core.util.click.ClickGuard
import android.app.Activity
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class MemorialItemClickHandler internal constructor(private val collectionFragment: CollectionMemorialFragment) :
    MemorialAdapterListener() {
    override fun onMemorialSelect(memorialEntity: MemorialEntity) {
        // Fast repeated taps are dropped, so only one player screen opens.
        if (ClickGuard.isFastClick()) {
            return
        }
        val intent = VideoFeedPlayActivity.createIntent(
            collectionFragment.activity as Activity,
            memorialEntity.playListId,
            "collection"
        )
        collectionFragment.startActivity(intent)
        AnalyticsProxy.reportCollectionMemorialClick()

        // A clicked item counts as exposed even if onExpose never reported it.
        if (!memorialEntity.reportData.reportedExpose) {
            val reportBatchList = arrayListOf<BIReportInfo>()
            reportBatchList.add(memorialEntity.reportData)
            collectionFragment.viewModel.reportBatch("collect", reportBatchList)
        }
    }

    override fun onMemorialSelectAt(memorialEntity: MemorialEntity, position: Int) {
        // The item's checked flag decides the outcome. For example, checking three items and then
        // unchecking one leaves two ids, and the delete text shows 2.
        if (memorialEntity.checked) {
            collectionFragment.manageDeleteViewHolder.select(memorialEntity.playListId)
        } else {
            collectionFragment.manageDeleteViewHolder.deselect(memorialEntity.playListId)
        }

        collectionFragment.updateDeleteText(collectionFragment.binding.memorialDate, collectionFragment.manageDeleteViewHolder.getSelectedIds().size)
    }
}
