/*
 * When run, posts a VideoHistoryChangeEvent. It then clears the selection of the fragment reached
 * through the holder and sets the delete button text from the selection size read after clearing.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.common.data.event.VideoHistoryChangeEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Action

internal class DeleteHistoryAction(private val holder: SelectAllClickListener) : Action {

    override fun run() {
        EventBusHelper.post(VideoHistoryChangeEvent())
        val fragment = holder.fragment
        fragment.manageDeleteViewHolder.clearSelection()
        fragment.setDeleteButtonText(
            fragment.binding.countView,
            fragment.manageDeleteViewHolder.selectedIds.size
        )
    }

}
