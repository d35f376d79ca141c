/*
 * Toggles the fragment's memorial sort between NEW and HOT on each accepted click. It then reports
 * the change, reloads the list, posts a MemorialSortChangeEvent and shows a toast naming the new
 * order.
 */
package com.pritenor.video.home.fragment

import android.view.View
import com.pritenor.video.R
import com.pritenor.video.common.data.event.MemorialSortChangeEvent
import com.pritenor.video.common.data.info.MemorialSort
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.report.AnalyticsProxy
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard

internal class SortClickListener(private val fragment: AllMemorialsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, so one burst of clicks flips the order only once.
        if (ClickGuard.isFastClick()) {
            return
        }
        // The sort is flipped first, so the analytics report, refresh, event and toast below all
        // use the new value.
        fragment.sort = if (fragment.sort == MemorialSort.NEW) MemorialSort.HOT else MemorialSort.NEW
        AnalyticsProxy.reportSortChange(fragment.sort.name)
        fragment.refreshList()
        EventBusHelper.post(MemorialSortChangeEvent(fragment.sort))
        ToastHelper.showToast(fragment.context!!, if (fragment.sort == MemorialSort.NEW)
            fragment.getString(R.string.playlist_all_to_new) else fragment.getString(R.string.playlist_all_to_hot))
    }
}
