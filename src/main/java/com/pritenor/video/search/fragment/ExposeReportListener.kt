/*
 * Gathers the report info tagged on each exposed view, skipping any already marked as
 * exposure-reported, and sends the batch to the fragment's view model as a "search" module report.
 */
package com.pritenor.video.search.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView.ExposeListener
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import com.pritenor.video.search.viewmodel.SearchCardDataSource
import java.lang.ref.WeakReference

class ExposeReportListener internal constructor(private val fragment: SearchPageFragment) : ExposeListener {

    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) {
            return
        }
        val infos = ArrayList<BIReportInfo>()
        views.forEach { viewRef ->
            val view = viewRef.get()
            // A cleared weak reference gives a null view, and an untagged view gives a null tag;
            // the type check below drops both.
            val target = view?.getTag(ReportHelper.TAG_ID_HASH)
            // Info with reportedExpose already set is left out, so it is not sent again.
            if (target is BIReportInfo && !target.reportedExpose) {
                infos.add(target)
            }
        }
        // Expose data report
        if (infos.isNotEmpty()) {
            (fragment.viewModel as SearchCardDataSource).reportModuleList("search", infos)
        }
    }

}
