/*
 * Collects the unreported BIReportInfo tags of views that have just become visible in a
 * MemorialFragment list, and passes them all, without sorting, to the fragment's view model. That
 * view model must be a MemorialPagingViewModel, or the cast below throws.
 */
package com.pritenor.video.home.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.home.viewmodel.MemorialPagingViewModel
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeReportListener(private val fragment: MemorialFragment) : ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) return

        // If no view qualifies, the report call below still runs with an empty list; only an empty
        // input batch returns early.
        val params = views.mapNotNull {
            it.get()
        }.mapNotNull {
            val tag = it.getTag(ReportHelper.TAG_ID_HASH)
            if (tag != null && tag is BIReportInfo && !tag.reportedExpose) {
                tag
            } else {
                null
            }
        }

        (fragment.viewModel as MemorialPagingViewModel).reportInfoList(ArrayList(params))
    }
}
