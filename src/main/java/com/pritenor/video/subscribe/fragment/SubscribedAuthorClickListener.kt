/*
 * Handles actions in the subscribed-authors list. A tap opens the author's detail screen if the
 * fragment has a context. Follow and unfollow pass the entity and its info to the fragment's
 * viewModel.
 */
package com.pritenor.video.subscribe.fragment

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.IAuthorItemClickListener
import com.pritenor.video.subscribe.activity.AuthorDetailActivity

class SubscribedAuthorClickListener(val fragment: SubscribedAuthorFragment) : IAuthorItemClickListener {
  override fun onAuthorClick(entity: AuthorEntity) {
    fragment.context?.apply {
      fragment.startActivity(AuthorDetailActivity.createIntent(this, entity.authorId))
    }
  }

  override fun onUnfollow(entity: AuthorEntity, info: AuthorInfo) {
    fragment.viewModel.unsubscribe(entity, info)
    AnalyticsProxy.reportUnsubscribeClick()
  }

  /**
   * Unlike unfollow, following here logs no analytics event.
   */
  override fun onFollow(entity: AuthorEntity, info: AuthorInfo) {
    fragment.viewModel.subscribe(entity, info)
  }
}
