/*
 * Handles playlist header clicks on the playlist detail screen. Subscribe and unsubscribe go to
 * the fragment's subscription view model, and a playlist click opens the clicked entity's author
 * detail screen and reports it.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.comment.adapter.PlaylistHeaderDelegate
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.AuthorDetailActivity

class AuthorEventListener(private val fragment: PlaylistDetailFragment) : PlaylistHeaderDelegate.ClickListener {

    override fun subscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
        fragment.subAuthorViewModel.subscribe(authorEntity, authorInfo)
    }

    override fun unsubscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
        fragment.subAuthorViewModel.unsubscribe(authorEntity, authorInfo)
    }

    override fun onPlaylistClicked(entity: MemorialEntity) {
        // Uses the clicked entity's author, falling back to an empty id when it has none.
        val authorId = entity.author?.authorId ?: ""
        // The fragment must be attached to an activity here.
        val intent = AuthorDetailActivity.createIntent(fragment.activity!!, authorId)
        fragment.startActivity(intent)
        AnalyticsProxy.reportAuthorClick()
    }
}
