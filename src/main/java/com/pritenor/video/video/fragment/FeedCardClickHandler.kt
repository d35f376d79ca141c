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
        fragment.binding.feedLayout.handleViewClick(view)
    }

    override fun onViewLongClick(view: View) {
        fragment.binding.feedLayout.handleViewLongClick(view)
    }

    override fun onItemExpose(position: Int) {
        val item: VideoEntity = fragment.viewModel.listData[position]
        val shareInfo = ShareHelper.createShareInfo(item)
        shareInfo.setFeedShare(true)
        fragment.shareHelper.share(shareInfo)
        AnalyticsProxy.reportFeedShareClick()
    }

    override fun onClickToPositionPlay(position: Int) {
        if (fragment.layoutManager != null) {
            // 点到倒数第三条时加载下一页
            val itemCount = (fragment.layoutManager?.itemCount ?: 0) - 3
            if (!fragment.viewModel.isLoading() && position == itemCount) {
                Timber.i("loadMore clickToPositionPlay")
                fragment.viewModel.loadMore()
            }
            // isLast is measured against listData, not the layout manager's count.
            val isLast = fragment.viewModel.listData.size - 1 == position
            // The play position is reset to -1 and the play list collapsed before playAtPosition
            // starts the new item.
            fragment.viewModel.setPlayPosition(-1)
            fragment.playListStateListener?.onPlayListStateChanged(false, true)
            fragment.playAtPosition(position, isLast)
            // Report only when position is still within listData.
            if (fragment.viewModel.listData != null && fragment.viewModel.listData.size > position) {
                fragment.viewModel.reportVideo(fragment.viewModel.listData[position].reportData)
            }
        }
    }

    override fun onItemClick(position: Int) {
        fragment.author = fragment.viewModel.listData[position].author
        val intent = AuthorDetailActivity.createIntent(fragment.context!!, fragment.author!!.authorId)
        fragment.startActivity(intent)
        AnalyticsProxy.reportFeedAuthorClick()
    }

    override fun onItemReply(position: Int) {
        AnalyticsProxy.reportFeedReplyClick()
    }

    override fun onItemLike(position: Int) {
        fragment.activity?.let {
            // Playback progress is saved before the detail page opens, with 0 when there is no
            // player view.
            fragment.viewModel.getCurrentVideo()?.let { entity ->
                val index = fragment.playerView.getKPlayerView()?.currentPosition ?: 0
                fragment.viewModel.saveProgress(entity.videoId, index)
            }

            val entity: VideoEntity = fragment.viewModel.listData[position]
            // shareType 1 and 2 choose the detail tag and the analytics event; any other value
            // passes an empty string and reports nothing.
            val shareType = when (fragment.shareType) {
                1 -> "shipin"
                2 -> "bodan"
                else -> ""
            }
            val intent = VideoDetailActivity.createIntent(
                it,
                entity.videoId,
                shareType
            )
            // Request code 11 marks the detail result.
            fragment.startActivityForResult(intent, 11)
            if (fragment.shareType == 1) {
                AnalyticsProxy.reportFeedVideoDetailClick()
            } else if (fragment.shareType == 2) {
                AnalyticsProxy.reportPlaylistVideoDetailClick()
            }
        }
    }

    override fun onItemChildClick(position: Int, view: View) {
        fragment.viewModel.onItemChildClick()
    }

    override fun onItemVideoClick(position: Int, info: VideoInfo) {
        // Logged-out users get the hint and the login screen; favorites stay unchanged.
        if (fragment.accountManager.isLogin().not()) {
            ToastHelper.showToast(fragment.activity!!, fragment.getString(R.string.login_hint))
            fragment.startActivity(LoginActivity.createIntent(fragment.activity!!))
            return
        }
        val entity: VideoEntity = fragment.viewModel.listData[position]
        // A fav of 1 removes the favorite; any other value adds it.
        if (info.fav.get() == 1) {
            fragment.favorHelper.removeFavor(entity, info)
        } else {
            fragment.favorHelper.addFavor(entity, info)
        }
        AnalyticsProxy.reportFeedFavorClick()
    }

    @SuppressLint("CheckResult")
    override fun onItemStateChanged(position: Int, videoId: String, add: Boolean) {
        // Without a playlistEntity nothing is added or removed, yet the edit click is still
        // reported.
        if (fragment.playlistEntity != null) {
            if (add) {
                fragment.playlistViewModel
                    .addToPlaylist(fragment.playlistEntity!!.playListId, videoId)
                    .a(observableTransformer())
                    .b(RespIgnoreConsumer, ErrorLogConsumer)
            } else {
                fragment.playlistViewModel
                    .removeFromPlaylist(fragment.playlistEntity!!.playListId, videoId)
                    .a(observableTransformer())
                    .b(RespSkipConsumer, RemoveErrorLogConsumer)
            }
        }
        AnalyticsProxy.reportPlaylistEditClick()
    }
}
