package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class ConfirmDeleteClickListener(private val fragment: MemorialHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (b.e.a.c.k.c.a()) {
            return
        }
        // exitEditMode runs at once, without waiting for deletion to finish. Failures only reach
        // ErrorLoggingConsumer.
        fragment.viewModel.deleteSelected().a(b.e.a.c.z.b())
            .a(EmptyRunnable, ErrorLoggingConsumer)
        fragment.exitEditMode()
        AnalyticsProxy.reportMemorialDeleteClick()
    }
}
