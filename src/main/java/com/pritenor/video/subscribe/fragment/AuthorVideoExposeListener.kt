/*
 * Collects report data from the views the list passes as exposed and sends the ones not yet marked
 * reported in a single batch under "author". Each view carries its BIReportInfo as a tag under
 * ReportHelper.TAG_ID_HASH.
 */
package com.pritenor.video.subscribe.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class AuthorVideoExposeListener(private val fragment: AuthorVideoFragment) : ExposeRecyclerView.ExposeListener {
  override fun onExpose(views: List<WeakReference<View>>) {
    if (views.isEmpty()) {
      return
    }
    val reportList = ArrayList<BIReportInfo>()
    for (viewRef in views) {
      // Views already garbage-collected give null, and views without a BIReportInfo tag fail the
      // safe cast; both are skipped.
      val view = viewRef.get()
      val report = view?.getTag(ReportHelper.TAG_ID_HASH) as? BIReportInfo
      if (report != null && !report.reportedExpose) {
        reportList.add(report)
      }
    }
    if (reportList.isNotEmpty()) {
      fragment.viewModel.reportBatch("author", reportList)
    }
  }
}
