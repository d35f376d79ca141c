/*
 * Turns a batch of views that have just become visible in the playlist list into exposure reports.
 * Each view that is still alive and carries an unreported BIReportInfo tag is sorted by its biTag
 * into a hot, section or elegant group. Each group that is not empty goes to the view model under
 * its own event name.
 */
package com.pritenor.video.home.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeBiTagListener(private val owner: MineFragment2) : ExposeRecyclerView.ExposeListener {
    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) return
        val hotList = ArrayList<BIReportInfo>()
        val columnList = ArrayList<BIReportInfo>()
        val selectList = ArrayList<BIReportInfo>()

        // Views that have already been garbage collected give null here and drop out.
        views.mapNotNull {
            it.get()
        }.mapNotNull {
            val tag = it.getTag(ReportHelper.TAG_ID_HASH)
            // The reportedExpose check skips items that are already reported; this listener never
            // changes that flag.
            if (tag != null && tag is BIReportInfo && !tag.reportedExpose) {
                tag
            } else {
                null
            }
        }.forEach {
            // Tags with any other biTag value, or with a null one, match no branch, so they are
            // dropped and never reported.
            if (it.biTag == "hot") {
                hotList.add(it)
            } else if (it.biTag == "section") {
                columnList.add(it)
            } else if (it.biTag == "elegant") {
                selectList.add(it)
            }
        }

        if (hotList.isNotEmpty()) {
            owner.viewModel.biMemorialExposure(
                "playlist_hot",
                hotList
            )
        }
        if (columnList.isNotEmpty()) {
            owner.viewModel.biMemorialExposure(
                "playlist_column",
                columnList
            )
        }
        if (selectList.isNotEmpty()) {
            owner.viewModel.biMemorialExposure(
                "playlist_select",
                selectList
            )
        }
    }
}
