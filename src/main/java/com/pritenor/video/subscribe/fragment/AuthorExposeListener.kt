/*
 * Turns an exposure callback into one batched report: for each view still reachable, its
 * ReportHelper.TAG_ID_HASH tag is kept if it is a BIReportInfo not yet reportedExpose, and the
 * batch goes to the fragment's viewModel under "author".
 */
package com.pritenor.video.subscribe.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class AuthorExposeListener(private val fragment: AuthorMemorialFragment) :
    ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) return
        val list = ArrayList<BIReportInfo>()
        for (weakRef in views) {
            val view = weakRef.get()
            // Cleared references and tags of any other type are skipped.
            view?.getTag(ReportHelper.TAG_ID_HASH)?.let {
                if (it is BIReportInfo && !it.reportedExpose) {
                    list.add(it)
                }
            }
        }
        if (list.isNotEmpty()) {
            fragment.viewModel.reportBatch(
                "author",
                list
            )
        }
    }
}
