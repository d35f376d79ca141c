/*
 * Removes the selected favorites, then clears the selection, resets the delete count to 0 and
 * reports the delete.
 */
package com.pritenor.video.mine.fragment

import base.lib.core.util.click.ClickGuard
import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class DeleteSelectedClickListener(private val host: CollectionMemorialFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // ignore repeated fast clicks
        if (ClickGuard.isFastClick()) {
            return
        }
        // With no selection, a click does nothing and nothing is reported.
        if (host.manageDeleteViewHolder.selectedIds.size > 0) {
            // The ids are copied first because the set is cleared right after this call.
            host.viewModel.removeFavorites(ArrayList(host.manageDeleteViewHolder.selectedIds))
            // update ui
            host.manageDeleteViewHolder.selectedIds.clear()
            host.updateDeleteText(host.binding.memorialDate, 0)
            AnalyticsProxy.reportFavorDelete()
        }
    }
}
