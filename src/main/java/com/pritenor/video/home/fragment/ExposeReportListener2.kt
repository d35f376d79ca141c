/*
 * Forwards exposure events from an ExposeRecyclerView to the subscribe view model, reporting each
 * exposed view's BIReportInfo tag.
 */
package com.pritenor.video.home.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeReportListener2(private val fragment: SubscribeFragment) : ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        for (viewWr in views) {
            val view = viewWr.get()
            // A view that has already been collected gives null here, and the type check below
            // skips both that case and views without a BIReportInfo tag.
            val tag = view?.getTag(ReportHelper.TAG_ID_HASH)
            if (tag is BIReportInfo) {
                fragment.viewModel.reportExpose(tag)
            }
        }
    }
}
