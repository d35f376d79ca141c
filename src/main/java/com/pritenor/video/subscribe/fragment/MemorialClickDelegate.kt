/*
 * Handles a memorial item click. After a fast-click guard, it tags the entity with the fragment's
 * author and opens VideoFeedPlayActivity for its playListId with source "author". It then records
 * the click and reports the item's exposure if that has not been reported yet.
 */
package com.pritenor.video.subscribe.fragment

import android.app.Activity
import android.content.Intent
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.MemorialClickListener
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import java.util.ArrayList

/**
 * 点击事件分发器
 */
class MemorialClickDelegate(private val fragment: AuthorMemorialFragment) : MemorialClickListener {
    override fun onMemorialClick(entity: MemorialEntity) {
        if (ClickGuard.isFastClick()) return
        entity.author = fragment.author
        val intent: Intent = VideoFeedPlayActivity.createIntent(
            fragment.activity as Activity,
            entity.playListId,
            "author"
        )
        fragment.startActivity(intent)
        AnalyticsProxy.reportMemorialClick()
        // Covers an item clicked before the expose listener reported it, sent as a one-item batch.
        if (!entity.reportData.reportedExpose) {
            val list = ArrayList<BIReportInfo>()
            list.add(entity.reportData)
            fragment.viewModel.reportBatch(
                "author",
                list
            )
        }
    }

}
