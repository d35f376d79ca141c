/*
 * Routes actions from the recommended-authors list. An author tap opens that author's detail
 * screen. Follow and unfollow go through the fragment's subViewModel and are logged as Sub or
 * Unsub. Keyword actions open a video screen and pass the fragment's simple class name as the
 * source.
 */
package com.pritenor.video.subscribe.fragment

import android.app.Activity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.AuthorSearchClickListener
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class RecommendAuthorClickListener(private val fragment: RecommendAuthorFragment) : AuthorSearchClickListener {
  override fun onAuthorClick(entity: AuthorEntity) {
    // Nothing opens if the fragment has no context, unlike the keyword handlers, whose cast to
    // Activity throws when the fragment is detached.
    fragment.context?.apply {
      fragment.startActivity(AuthorDetailActivity.createIntent(this, entity.authorId))
    }
  }

  override fun onUnfollow(entity: AuthorEntity, info: AuthorInfo) {
    fragment.subViewModel.unsubscribe(entity, info)
    AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Unsub)
  }

  override fun onFollow(entity: AuthorEntity, info: AuthorInfo) {
    fragment.subViewModel.subscribe(entity, info)
    AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Sub)
  }

  /**
   * A select opens VideoFeedPlayActivity and a click opens VideoDetailActivity, both with the same
   * id and source.
   */
  override fun onKeywordSelect(id: String) {
    val context = fragment.activity as Activity
    fragment.startActivity(VideoFeedPlayActivity.createIntent(context, id, RecommendAuthorFragment::class.java.simpleName))
  }

  override fun onKeywordClick(id: String) {
    val context = fragment.activity as Activity
    fragment.startActivity(VideoDetailActivity.createIntent(context, id, RecommendAuthorFragment::class.java.simpleName))
  }
}
