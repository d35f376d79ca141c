/*
 * Deletes the history entries whose playlist ids are selected, then clears the selection, resets
 * the delete count and reports the delete.
 */
package com.pritenor.video.mine.fragment

import app.crypto.completableTransformer
import base.lib.core.util.click.ClickGuard
import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class DeleteAllClickListener(internal val host: MemorialHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // ignore repeated fast clicks
        if (ClickGuard.isFastClick()) {
            return
        }

        val memorialList = host.viewModel.dataList.value
        // Deletion runs asynchronously: HistoryChangeAction handles completion and
        // ErrorLogConsumer2 logs any failure.
        memorialList?.let {
            val hmlist = memorialList
                    .filter {
                        // Null placeholders of the paged list are skipped, and with nothing
                        // selected an empty list is passed on.
                        it != null && host.manageDeleteViewHolder.selectedIds.contains(it.playListId)
                    }
            host.viewModel.deleteMemorials(hmlist)
                    .compose(completableTransformer())
                    .subscribe(HistoryChangeAction(this), ErrorLogConsumer2)

        }
        // update ui
        host.manageDeleteViewHolder.selectedIds.clear()
        // This runs even when dataList has no value, so the selection and the shown count of 0 are
        // reset on every click.
        host.setDeleteButtonText(host.binding.memorialDate, 0)
        AnalyticsProxy.reportHistoryDelete()
    }
}
