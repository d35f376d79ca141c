/*
 * Calls selectAll on HistoryFragment's current view model.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

/**
 * 点击开始管理
 */
internal class HistoryDeleteClickListener(private val historyFragment: HistoryFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Checked before selectAll, so the edit click is reported only when the current tab is not
        // yet in edit mode.
        if (!historyFragment.currentViewModel.isEditMode()) {
            AnalyticsProxy.reportHistoryEditClick()
        }
        historyFragment.currentViewModel.selectAll()
    }
}
