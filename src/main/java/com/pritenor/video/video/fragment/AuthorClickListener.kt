/*
 * Routes the author row's callbacks for VideoDetailRecomFragment. Both author-click callbacks open
 * AuthorDetailActivity for the author's id. Follow and unfollow are passed to the fragment's
 * subAuthorViewModel.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.author.VideoDetailAuthorVideoHolder

class AuthorClickListener(private val fragment: VideoDetailRecomFragment) :
    VideoDetailAuthorVideoHolder.ClickListener {
    override fun onAuthorClick(entity: AuthorEntity) {
        // Skipped while the fragment has no context, for example before it is attached or after it
        // is detached, so the intent is never built without one.
        if (fragment.context != null) {
            fragment.startActivity(
                AuthorDetailActivity.createIntent(fragment.context!!, entity.authorId)
            )
        }
    }

    override fun onAuthorClicked(entity: AuthorEntity) {
        if (fragment.context != null) {
            fragment.startActivity(
                AuthorDetailActivity.createIntent(fragment.context!!, entity.authorId)
            )
        }
    }

    /**
     * subAuthorViewModel is a lateinit set in onViewCreated, so follow and unfollow only work
     * after that point.
     */
    override fun onFollow(entity: AuthorEntity, info: AuthorInfo) {
        fragment.subAuthorViewModel.subscribe(entity, info)
    }

    override fun onUnfollow(entity: AuthorEntity, info: AuthorInfo) {
        fragment.subAuthorViewModel.unsubscribe(entity, info)
    }
}
