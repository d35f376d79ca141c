/*
 * Handles header clicks in the video feed. Subscribe and unsubscribe go straight to the fragment's
 * subscription view model. A playlist click opens the author detail screen and reports the click.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.comment.adapter.PlaylistHeaderDelegate
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.viewmodel.VideoDetailViewModel

class AuthorActionListener(private val fragment: VideoFeedPlayFragment) : PlaylistHeaderDelegate.ClickListener {

    override fun subscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
        fragment.subAuthorViewModel.subscribe(authorEntity, authorInfo)
    }

    override fun unsubscribe(authorEntity: AuthorEntity, authorInfo: AuthorInfo) {
        fragment.subAuthorViewModel.unsubscribe(authorEntity, authorInfo)
    }

    override fun onPlaylistClicked(entity: MemorialEntity) {
        // Requires the fragment's view model to be a VideoDetailViewModel. The author comes from
        // its loaded playlist rather than from the clicked entity.
        val viewModel = fragment.viewModel as VideoDetailViewModel
        val memorialEntity: MemorialEntity? = viewModel.playlistLiveData.value
        // With no playlist or author loaded, an empty id is passed on.
        val authorId = memorialEntity?.author?.authorId ?: ""
        // The fragment must be attached to an activity here.
        val intent = AuthorDetailActivity.createIntent(fragment.activity!!, authorId)
        fragment.startActivity(intent)
        AnalyticsProxy.reportAuthorClick()
    }
}
