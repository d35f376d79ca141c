/*
 * On a click that ClickGuard does not treat as too fast, clears all history through the view
 * model, refreshes the fragment's list and reports the click.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import app.crypto.completableTransformer
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

internal class UserActionClickListener(private val fragment: HistoryVideoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            val completable = fragment.viewModel.clearAll()
            completable.compose(completableTransformer()).subscribe(HistoryChangeNotifier, ErrorLogConsumer)
            // The refresh starts right after subscribing, without waiting for the clear to
            // complete.
            fragment.onProvideRefreshLayout().autoRefresh()
            AnalyticsProxy.reportClick()
        }
    }
}
