/*
 * Gathers report data from views the collection list reports as exposed, and sends every item not
 * yet reported as one "collect" batch through the view model.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeReportListener2 internal constructor(private val collectionFragment: CollectionMemorialFragment) :
    ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) {
            return
        }
        val exposeBatchList = arrayListOf<BIReportInfo>()
        views.forEach {
            // Views already collected by the garbage collector give null and are skipped. Only a
            // BIReportInfo tag stored under TAG_ID_HASH counts.
            var reportInfo = it.get()?.getTag(ReportHelper.TAG_ID_HASH)
            // Items whose reportedExpose is already true are left out of the batch.
            if (reportInfo != null && reportInfo is BIReportInfo && !reportInfo.reportedExpose) {
                exposeBatchList.add(reportInfo)
            }
        }
        // No report call is made when nothing qualifies.
        if (!exposeBatchList.isEmpty()) {
            collectionFragment.viewModel.reportBatch("collect", exposeBatchList)
        }
    }
}
