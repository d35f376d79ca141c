/*
 * Batches exposure reports for search-result views that scrolled into view. Each view's
 * BIReportInfo tag is sorted by its biTag into video and playlist lists, and entries already
 * marked reportedExpose are skipped. Each non-empty list then goes to the fragment's view model in
 * one reportBatch call, with the flag false for videos and true for playlists.
 */
package com.pritenor.video.search.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference
import java.util.ArrayList

class ExposeReportListener2(private val fragment: SearchComplexFragment) :
    ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) {
            return
        }
        val videos = ArrayList<BIReportInfo>()
        val memorials = ArrayList<BIReportInfo>()
        for (item in views) {
            // Collected views, untagged views, tags of other types and biTags other than "video"
            // or "playlist" are all passed over without any report.
            item.get()?.getTag(ReportHelper.TAG_ID_HASH)?.run {
                if (this is BIReportInfo) {
                    if (!this.reportedExpose) {
                        if (this.biTag == "video") {
                            videos.add(this)
                        } else if (this.biTag == "playlist") {
                            memorials.add(this)
                        }
                    }
                }
            }
        }
        if (videos.isNotEmpty()) {
            fragment.viewModel.reportBatch("search", videos, false)
        }

        if (memorials.isNotEmpty()) {
            fragment.viewModel.reportBatch("search", memorials, true)
        }
    }

}
