/*
 * Handles clicks from SubscribeFragment's author list. Author taps open the author detail screen.
 * Follow and unfollow go through the fragment's viewModel and are then reported to analytics.
 * Keyword taps open either the feed player or the video detail screen.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.AuthorSearchClickListener
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import base.lib.core.util.click.ClickGuard

class SubscribeCallback(private val fragment: SubscribeFragment) : AuthorSearchClickListener {

    override fun onAuthorClick(entity: AuthorEntity) {
        // The fast-click guard applies only to the three author actions, not to the keyword
        // handlers.
        if (ClickGuard.isFastClick()) {
            return
        }
        // Navigation is skipped when the fragment has no context, which avoids the forced unwrap
        // below.
        if (fragment.context != null) {
            fragment.startActivity(AuthorDetailActivity.createIntent(fragment.context!!, entity.authorId))
        }
    }

    override fun onUnfollow(entity: AuthorEntity, info: AuthorInfo) {
        if (ClickGuard.isFastClick()) {
            return
        }
        // The viewModel call comes first and the analytics event follows, with Unsub here and Sub
        // in onFollow.
        fragment.viewModel.unsubscribeAuthor(entity, info)
        AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Unsub)
    }

    override fun onFollow(entity: AuthorEntity, info: AuthorInfo) {
        if (ClickGuard.isFastClick()) {
            return
        }
        fragment.viewModel.subscribeAuthor(entity, info)
        AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Sub)
    }

    override fun onKeywordSelect(id: String) {
        // Opens the feed player for this id, passing the fixed string "sub".
        fragment.startActivity(VideoFeedPlayActivity.createIntent(fragment.activity as Activity, id, "sub"))
    }

    override fun onKeywordClick(id: String) {
        // Opens video detail with SubscribeFragment's simple class name passed as the third
        // argument.
        fragment.startActivity(VideoDetailActivity.createIntent(fragment.activity as Activity,
                id, SubscribeFragment::class.java.simpleName))
    }
}
