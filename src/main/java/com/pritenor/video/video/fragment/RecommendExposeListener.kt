/*
 * Turns views the list reports as exposed into exposure reports. Each view carries its report data
 * as a tag under ReportHelper.TAG_ID_HASH.
 */
package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class RecommendExposeListener(private val fragment: VideoDetailRecomFragment) :
    ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        // References whose views have already been collected are dropped here.
        views.mapNotNull {
            it.get()
        }
            .forEach {
                val reportInfo = it.getTag(ReportHelper.TAG_ID_HASH)
                // Views with no tag, or a tag of another type, are skipped silently.
                if (reportInfo is BIReportInfo) {
                    fragment.viewModel.reportExpose(reportInfo)
                }
            }
    }
}
