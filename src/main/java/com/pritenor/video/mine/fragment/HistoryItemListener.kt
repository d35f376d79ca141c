/*
 * Handles taps on memorial history items. A plain select opens the video feed for the entry's play
 * list, reports the play, and may send an exposure report. A select-at call mirrors the item's
 * checked flag into the fragment's delete selection and refreshes the delete button label from the
 * selection size.
 */
package com.pritenor.video.mine.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.mine.viewmodel.MemorialListViewModel
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class HistoryItemListener(private val owner: MemorialHistoryFragment) : MemorialAdapterListener() {

    /**
     * Cast on every access; this throws ClassCastException if the owner's view model is not a
     * MemorialListViewModel.
     */
    private val vm
        get() = owner.viewModel as MemorialListViewModel

    override fun onMemorialSelect(dbEntity: MemorialEntity) {
        // Fast repeated taps return here, before anything is opened or reported.
        if (ClickGuard.isFastClick()) {
            return
        }
        // activity!! throws if the fragment is detached when the tap arrives.
        owner.startActivity(
            VideoFeedPlayActivity.createIntent(
                owner.activity!!, dbEntity.playListId, "history"
            )
        )
        AnalyticsProxy.reportHistoryPlay()
        // The exposure report is sent only for entries not yet marked as reported. The single
        // entry is wrapped in a list because reportBatch takes a list.
        if (!dbEntity.reportData.reportedExpose) {
            arrayListOf<BIReportInfo>().apply {
                add(dbEntity.reportData)
            }.also {
                vm.reportBatch("history", it)
            }
        }
    }

    override fun onMemorialSelectAt(memorialEntity: MemorialEntity, position: Int) {
        if (memorialEntity.checked) {
            owner.manageDeleteViewHolder.select(memorialEntity.playListId)
        } else {
            owner.manageDeleteViewHolder.deselect(memorialEntity.playListId)
        }
        // The label follows the selection size after this change. For example, unchecking the last
        // item gives 0 and the plain delete text.
        owner.binding.memorialDate.also {
            owner.setDeleteButtonText(it, owner.manageDeleteViewHolder.selectedIds.size)
        }
    }

}
