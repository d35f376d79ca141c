/*
 * Clears every favourite through the fragment's view model, then leaves edit mode and reports the
 * click; rapid repeat clicks are ignored.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

class ManageClickListener(private val fragment: CollectionFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            fragment.viewModel.clearFavorites()
            fragment.exitEditMode()
            AnalyticsProxy.reportClearAllClick()
        }
    }

}
