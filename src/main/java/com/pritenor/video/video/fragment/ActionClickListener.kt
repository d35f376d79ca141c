/*
 * Shows the fragment's share dialog with a report entity built by its view model, unless
 * ClickGuard flags a fast repeat click.
 */
package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

class ActionClickListener(private val fragment: PlaylistDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ClickGuard.isFastClick()) {
            val shareInfo = fragment.viewModel.buildReportEntity()
            val shareDialog = fragment.shareDialog
            shareDialog.show(shareInfo)
        }
        // Runs even for clicks ClickGuard filtered out.
        AnalyticsProxy.reportClick()
    }
}
