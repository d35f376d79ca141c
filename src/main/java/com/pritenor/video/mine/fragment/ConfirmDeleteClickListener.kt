/*
 * Clears the memorial history on a guarded click: it starts clearMemorials, then leaves edit mode
 * and reports the click without waiting for the delete to finish. Failures only reach
 * ErrorLoggingConsumer.
 */
package com.pritenor.video.mine.fragment

import app.crypto.completableTransformer
import base.lib.core.util.click.ClickGuard
import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class ConfirmDeleteClickListener(private val fragment: MemorialHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Repeated quick taps are ignored, so a double tap starts only one clear.
        if (ClickGuard.isFastClick()) {
            return
        }
        fragment.viewModel.clearMemorials().compose(completableTransformer())
            .subscribe(EmptyRunnable, ErrorLoggingConsumer)
        fragment.exitEditMode()
        AnalyticsProxy.reportMemorialDeleteClick()
    }
}
