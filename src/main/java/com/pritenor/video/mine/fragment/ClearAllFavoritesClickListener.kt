package com.pritenor.video.mine.fragment

import base.lib.core.util.click.ClickGuard
import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class ClearAllFavoritesClickListener(private val host: CollectionMemorialFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // ignore repeated fast clicks
        if (ClickGuard.isFastClick()) {
            return
        }
        // This runs only past the fast-click guard, so one tap clears and reports once.
        host.viewModel.clearFavorites()
        host.exitEditMode()
        AnalyticsProxy.reportFavorManageCancel()
    }
}
