/*
 * Reports views newly shown in the history list: it collects the BIReportInfo tagged on each live
 * view whose reportedExpose is still false, and sends the batch to the view model as "history".
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeCallback(private val fragment: HistoryVideoFragment) : ExposeRecyclerView.ExposeListener{
    override fun onExpose(viewReferences: List<WeakReference<View>>) {
        // Views that have been garbage collected or carry no BIReportInfo tag are dropped.
        if(viewReferences.isEmpty()) return
        val reportVideoList = arrayListOf<BIReportInfo>()
        viewReferences.mapNotNull { weakView ->
            weakView.get()?.let { view ->
                view.getTag(ReportHelper.TAG_ID_HASH) as? BIReportInfo
            }
        }.filter {
            !it.reportedExpose
        }.forEach {
            reportVideoList.add(it)
        }
        // A batch with no unreported items sends nothing.
        if(reportVideoList.isNotEmpty()){
            fragment.viewModel.reportVideos("history", reportVideoList)
        }


    }
}
