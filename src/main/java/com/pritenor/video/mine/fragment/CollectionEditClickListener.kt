/*
 * Forwards a click on the collection edit control to the collection screen's current tab.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class CollectionEditClickListener(val fragment: CollectionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Checked before selectAll runs, so the click is reported only when the tab is not yet in
        // edit mode.
        if (!fragment.currentSelect.isEditMode()) {
            AnalyticsProxy.reportEditClick()
        }
        fragment.currentSelect.selectAll()
    }
}
