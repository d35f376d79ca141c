/*
 * On a click that ClickGuard lets through, takes the entries of the current data list whose video
 * id is in selectedIds and deletes them. DeleteHistoryAction handles completion and
 * ErrorLogConsumer2 handles errors.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import app.crypto.completableTransformer
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

class SelectAllClickListener(internal val fragment: HistoryVideoFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        if(!ClickGuard.isFastClick()){
            fragment.viewModel.dataList.value?.let {
                // Null entries count as not selected.
                val selectedList = it.filter { videoDbEntity ->
                   videoDbEntity?.let { videoEntity ->
                       fragment.manageDeleteViewHolder.selectedIds.contains(videoEntity.videoEntity!!.videoId)
                   } ?: false
                }
                fragment.viewModel.deleteVideos(selectedList)
                    .compose(completableTransformer())
                    .subscribe(
                        DeleteHistoryAction(this),
                        ErrorLogConsumer2
                    )
            }
            // The analytics event fires even when the data list is null.
            AnalyticsProxy.historyDeleteClicked()
        }
    }
}
