/*
 * Handles clicks on feed cards for the video feed fragment, turning each card action into work on
 * the fragment's view models, player, dialogs and navigation. Taps and long presses go to the
 * super-like layout. Share, author, detail and favor actions read the tapped item from the view
 * model's list by position, so positions must index that list. A play tap may load the next page,
 * collapses the play list and scrolls to the item, and playlist edits subscribe to add or remove
 * requests with logging consumers.
 */
package com.pritenor.video.video.fragment

import android.annotation.SuppressLint
import android.view.View
import app.crypto.observableTransformer
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.comment.adapter.FeedCardClickListener
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.AuthorDetailActivity
import com.pritenor.video.video.activity.VideoDetailActivity
import timber.log.Timber

@SuppressLint("CheckResult")
class FeedCardClickHandler(
    private val fragment: VideoFeedPlayFragment
) : FeedCardClickListener {

    override fun onViewClick(view: View) {
        fragment.binding.superLikeLayout.launch(view)
    }

    override fun onViewLongClick(view: View) {
        fragment.binding.superLikeLayout.pressLaunch(view)
    }

    override fun onShareClick(position: Int) {
        // Indexes the list directly, so a stale position throws rather than being skipped.
        val item: VideoEntity = fragment.viewModel.listData[position]
        val shareInfo = ShareHelper.createVideoShareInfo(item)
        fragment.shareDialog.show(shareInfo)
        AnalyticsProxy.reportFeedShareClick()
    }

    override fun onItemPlay(position: Int) {
        if (fragment.mLayoutManager != null) {
            // 点到倒数第三条时加载下一页
            val itemCount = (fragment.mLayoutManager?.itemCount ?: 0) - 3
            // With 20 items the threshold is 17, so only a tap exactly at position 17 loads more;
            // isLoadingMore keeps a second page request from starting while one is running.
            if (!fragment.viewModel.isLoadingMore && position == itemCount) {
                Timber.i("loadMore clickToPositionPlay")
                fragment.viewModel.loadMore()
            }
            // isLast is measured against listData, not the layout manager's count, and is passed
            // on to scrollToPosition.
            val isLast = fragment.viewModel.listData.size - 1 == position
            // The play position is reset to -1 before the list is collapsed with animation and
            // scrolled to the tapped item.
            fragment.viewModel.setPlayPosition(-1)
            fragment.listener?.onPlayListStateChanged(false, true)
            fragment.scrollToPosition(position, isLast)
            // This bounds check guards only the click report; the steps above run regardless.
            if (fragment.viewModel.listData != null && fragment.viewModel.listData.size > position) {
                fragment.viewModel.reportClick(fragment.viewModel.listData[position].reportData)
            }
        }
    }

    override fun onAuthorClick(position: Int) {
        // The author is stored on the fragment first and its authorId is then read with !!, so a
        // null author throws.
        fragment.clickedAuthor = fragment.viewModel.listData[position].author
        val intent = AuthorDetailActivity.createIntent(fragment.context!!, fragment.clickedAuthor!!.authorId)
        fragment.startActivity(intent)
        AnalyticsProxy.reportFeedAuthorClick()
    }

    override fun onReplyClick(position: Int) {
        AnalyticsProxy.reportFeedReplyClick()
    }

    override fun onVideoDetailClick(position: Int) {
        fragment.activity?.let {
            // The current video's playback position is saved under its videoId before leaving,
            // defaulting to 0 when there is no player view.
            fragment.viewModel.currentVideo?.let { entity ->
                val index = fragment.playerManager.playerView?.getCurrentPosition() ?: 0
                fragment.viewModel.savePlayProgress(entity.videoId, index)
            }

            val entity: VideoEntity = fragment.viewModel.listData[position]
            // Play modes 1 and 2 choose the detail tag and the analytics event; any other value
            // passes an empty string and reports nothing.
            val shareType = when (fragment.playMode) {
                1 -> "shipin"
                2 -> "bodan"
                else -> ""
            }
            val intent = VideoDetailActivity.createIntent(
                it,
                entity.videoId,
                shareType
            )
            // Started for a result with request code 11, so the result returns to this fragment
            // under that code.
            fragment.startActivityForResult(intent, 11)
            if (fragment.playMode == 1) {
                AnalyticsProxy.reportFeedVideoDetailClick()
            } else if (fragment.playMode == 2) {
                AnalyticsProxy.reportPlaylistVideoDetailClick()
            }
        }
    }

    /**
     * Any child view click is treated as an author click, whatever the view.
     */
    override fun onItemChildClick(position: Int, view: View) {
        onAuthorClick(position)
    }

    override fun onFavorClick(position: Int, info: VideoInfo) {
        // Logged-out users get a hint toast and are sent to login, and nothing is favored or
        // reported.
        if (fragment.accountManager.userLoggedIn().not()) {
            ToastHelper.showToast(fragment.activity!!, fragment.getString(R.string.login_hint))
            fragment.startActivity(LoginActivity.createIntent(fragment.activity!!))
            return
        }
        val entity: VideoEntity = fragment.viewModel.listData[position]
        // A fav value of 1 means favored, so the tap removes it; any other value adds it.
        if (info.fav.get() == 1) {
            fragment.favorViewModel.unfavorVideo(entity, info)
        } else {
            fragment.favorViewModel.favorVideo(entity, info)
        }
        AnalyticsProxy.reportFeedFavorClick()
    }

    @SuppressLint("CheckResult")
    override fun onPlaylistVideoChanged(position: Int, videoId: String, add: Boolean) {
        // Without a playlist entity no request is sent, yet the edit click is still reported.
        if (fragment.playlistEntity != null) {
            if (add) {
                fragment.listVideoLikeViewModel
                    .addToPlaylist(fragment.playlistEntity!!.playListId, videoId)
                    .compose(observableTransformer())
                    .subscribe(RespIgnoreConsumer, ErrorLogConsumer)
            } else {
                // Removal uses its own consumer pair, with errors passed to Timber.e by
                // RemoveErrorLogConsumer.
                fragment.listVideoLikeViewModel
                    .removeFromPlaylist(fragment.playlistEntity!!.playListId, videoId)
                    .compose(observableTransformer())
                    .subscribe(RespSkipConsumer, RemoveErrorLogConsumer)
            }
        }
        AnalyticsProxy.reportPlaylistEditClick()
    }
}
