/*
 * Rx Action that posts a VideoHistoryChangeEvent, then clears the host's selection and sets the
 * delete button text from the selected count.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.common.data.event.VideoHistoryChangeEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Action

internal class HistoryChangeAction(private val parent: DeleteAllClickListener) : Action {
    override fun run() {
        EventBusHelper.post(VideoHistoryChangeEvent())
        parent.host.manageDeleteViewHolder.clearAll()
        // The count is read right after clearAll, so the button shows the emptied selection.
        parent.host.setDeleteButtonText(parent.host.binding.memorialDate, parent.host.manageDeleteViewHolder.getSelectedIds().size)
    }

}
