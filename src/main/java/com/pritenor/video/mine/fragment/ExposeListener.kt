/*
 * Collects report info from history items that are on screen and sends those not yet marked as
 * exposed to the view model in one batch under "history".
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class HistoryExposeListener(private val host: MemorialHistoryFragment) : ExposeRecyclerView.ExposeListener {

    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) {
            return
        }

        val infoList = arrayListOf<BIReportInfo>()
        for (weakView in views) {
            // Views already garbage-collected, views without this tag, and tags of another type
            // are skipped.
            weakView.get()
                    ?.getTag(ReportHelper.TAG_ID_HASH)
                    ?.let {
                        if (it is BIReportInfo && !it.reportedExpose) {
                            infoList.add(it)
                        }
                    }
        }

        // No report call is made when every visible item was already reported.
        if (infoList.isNotEmpty()) {
            host.viewModel.reportBatch("history", infoList)
        }
    }
}
