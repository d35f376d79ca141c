/*
 * Handles a tap on a memorial item. It opens the video feed player for the item's playlist with
 * "search" as the source, logs a memorial click, and reports the item's module if its exposure was
 * never reported. That report uses the same view model call as the exposure listener.
 */
package com.pritenor.video.search.fragment

import android.app.Activity
import android.content.Intent
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.MemorialClickListener
import com.pritenor.video.search.viewmodel.SearchCardDataSource
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class MemorialClickHandler internal constructor(private val fragment: SearchPageFragment) : MemorialClickListener {
    override fun onMemorialClick(entity: MemorialEntity) {
        // A tap that ClickGuard flags as too fast returns here, with no navigation and no
        // reporting.
        if (ClickGuard.isFastClick()) {
            return
        }
        // The cast throws if the fragment is not attached to an activity.
        val intent =
            VideoFeedPlayActivity.createIntent(fragment.activity as Activity, entity.playListId, "search")
        fragment.startActivity(intent)
        AnalyticsProxy.reportSearchMemorialClick()
        // report the module if its exposure has not been reported yet
        if (!entity.reportData.reportedExpose) {
            val infos = ArrayList<BIReportInfo>()
            infos.add(entity.reportData)
            (fragment.viewModel as SearchCardDataSource).reportModuleList("search", infos)
        }
    }
}
