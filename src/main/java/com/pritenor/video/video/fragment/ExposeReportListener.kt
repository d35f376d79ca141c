/*
 * Passes each exposed view's BIReportInfo, read from the report tag slot, to the feed fragment's
 * view model as an exposure report.
 */
package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeReportListener(private val fragment: VideoFeedPlayFragment) : ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        for (view in views) {
            // Views already collected, or with no tag or a tag of another type, are skipped.
            val tag = view.get()?.getTag(ReportHelper.TAG_ID_HASH)
            if (tag != null && tag is BIReportInfo) {
                fragment.viewModel.reportExpose(tag)
            }

        }
    }
}
