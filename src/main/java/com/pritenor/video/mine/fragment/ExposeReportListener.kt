/*
 * Gathers report data from views the list marks as exposed and sends it to FavoriteViewModel in
 * one batch under the "collect" module.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.ExposeRecyclerView.ExposeListener
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.mine.viewmodel.FavoriteViewModel
import com.pritenor.video.report.ReportHelper
import java.lang.ref.WeakReference

class ExposeReportListener(private val fragment: CollectionFragment2) : ExposeListener {

    override fun onExpose(views: List<WeakReference<View>>) {
        if (views.isEmpty()) {
            return
        }

        val list = arrayListOf<BIReportInfo>()
        views.forEach {
            // A view that has been garbage collected gives null here and is skipped, as is a view
            // whose tag is not a BIReportInfo.
            val view = it.get()
            val tag = view?.getTag(ReportHelper.TAG_ID_HASH)

            if (tag != null && tag is BIReportInfo) {
                // Items already marked reportedExpose are left out, so they are not sent again.
                if (!tag.reportedExpose) {
                    list.add(tag)
                }
            }
        }

        // No call is made when every view was skipped or had already been reported.
        if (list.isNotEmpty()) {
            (fragment.viewModel as FavoriteViewModel).reportModuleInfos("collect", list)
        }
    }
}
