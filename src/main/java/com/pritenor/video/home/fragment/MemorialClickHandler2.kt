/*
 * For memorial item clicks that pass ClickGuard's fast-click check, opens VideoFeedPlayActivity
 * for the item's play list with the source "recom". It then logs a play click and reports the
 * click through the home view model with auto cleared.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import base.lib.core.util.click.ClickGuard

class MemorialClickHandler2(private val fragment: HomeFragment) : MemorialItemClickListener() {
    override fun onMemorialClick(memorialEntity: MemorialEntity) {
        if (ClickGuard.isFastClick()) {
            return
        }
        fragment.startActivity(
            VideoFeedPlayActivity.createIntent(
                fragment.activity as Activity,
                memorialEntity.playListId,
                "recom"
            )
        )
        AnalyticsProxy.reportPlayClick(AnalyticsProxy.Type.Bodan)
        // Cleared here so that the report sent next carries auto = false.
        memorialEntity.reportData.auto = false
        fragment.viewModel.reportClick(memorialEntity.reportData)
    }
}
