/*
 * Handles taps on memorial cards in the subscribe fragment. Each handler first drops the tap when
 * ClickGuard reports a fast click. The handlers then open the author detail page, open the video
 * feed player for the card's play list, or show a share sheet, and most of them log an analytics
 * event. Both handlers that open the player set reportData.auto to false, but only onMemorialMore
 * also sends that report data to the view model.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.common.widget.ShareSheetDialog
import com.pritenor.video.common.base.MemorialActionListener
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import base.lib.core.util.click.ClickGuard

class MemorialCardActionListener(private val fragment: SubscribeFragment) : MemorialActionListener {
    override fun onMemorialEdit(memorialEntity: MemorialEntity) {
        if (ClickGuard.isFastClick()) return

        // Nothing happens if the memorial has no author or the fragment has no context.
        memorialEntity.author?.let {
            fragment.context?.let { ctx ->
                fragment.startActivity(AuthorDetailActivity.createIntent(ctx, it.authorId))
                AnalyticsProxy.reportAuthorClick()
            }
        }
    }

    override fun onMemorialDelete(memorialEntity: MemorialEntity) {
        if (ClickGuard.isFastClick()) return

        // Opens the feed player with source "sub" and an extra argument of 3, which onMemorialMore
        // does not pass; the fragment must be attached for the Activity cast to succeed.
        fragment.startActivity(
            VideoFeedPlayActivity.createIntent(
                fragment.activity as Activity,
                memorialEntity.playListId, "sub",
                3
            )
        )
        // No click report or analytics event follows here, unlike in onMemorialMore.
        memorialEntity.reportData.auto = false
    }

    override fun onMemorialShare(memorialEntity: MemorialEntity) {
        if (ClickGuard.isFastClick()) return

        ShareSheetDialog(fragment.activity as Activity).show(ShareHelper.createMemorialShareInfo(memorialEntity))
        AnalyticsProxy.reportShareClick()
    }

    override fun onMemorialMore(memorialEntity: MemorialEntity) {
        if (ClickGuard.isFastClick()) return

        fragment.startActivity(
            VideoFeedPlayActivity.createIntent(
                fragment.activity as Activity, memorialEntity.playListId, "sub"
            )
        )

        AnalyticsProxy.reportPlayClick(AnalyticsProxy.Type.Bodan)

        memorialEntity.reportData.auto = false
        fragment.viewModel.reportClick(memorialEntity.reportData)
    }
}
