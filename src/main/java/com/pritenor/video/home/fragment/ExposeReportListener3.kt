/*
 * Turns exposure callbacks from the recycler view into report calls, using the BIReportInfo each
 * item view stores under ReportHelper.TAG_ID_HASH. Views already collected, or without that tag,
 * are skipped.
 */
package com.pritenor.video.home.fragment

import android.text.TextUtils
import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.home.viewmodel.HomeFeedViewModel
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeReportListener3(private val host: HomeFragment) : ExposeRecyclerView.ExposeListener {

    override fun onExpose(views: List<WeakReference<View>>) {
        views.forEach { weakReference ->
            val view = weakReference.get()
            // The list is rebuilt for every view, so each batch call carries exactly one entry.
            // Entries with a null or empty biVideoId go through reportModuleBatch, and the rest go
            // through reportExpose.
            val infoList: ArrayList<BIReportInfo> = arrayListOf()
            val tag = view?.getTag(ReportHelper.TAG_ID_HASH)
            if (tag is BIReportInfo) {
                if (TextUtils.isEmpty(tag.biVideoId)){
                    infoList.add(tag)
                } else {
                    host.viewModel.reportExpose(tag)
                }
            }
            if (infoList.isNotEmpty()){
                (host.viewModel as HomeFeedViewModel).reportModuleBatch("feed", infoList)
            }
        }
    }
}
