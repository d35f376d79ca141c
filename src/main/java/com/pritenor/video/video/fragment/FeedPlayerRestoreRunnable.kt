package com.pritenor.video.video.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import com.pritenor.video.R

/**
 * Puts the shared player into the card of the play position once the list has laid it out. A card
 * that is not laid out (scrolled away) gets no player.
 */
class FeedPlayerRestoreRunnable(private val fragment: VideoFeedPlayFragment) : Runnable {
    override fun run() {
        val position = fragment.viewModel.getPlayPosition()
        if (position < 0 || position >= fragment.viewModel.listData.size) return
        val container = fragment.mLayoutManager?.findViewByPosition(position)
            ?.findViewById<ViewGroup>(R.id.fl_player_container) ?: return
        val video = fragment.viewModel.listData[position]
        val playerView = fragment.playerManager.playerView
        // the player plays this video already (gone on to it in full screen): it moves into the card
        // and plays on, neither started again nor counted again
        if (playerView != null && playerView.controller.isPlayerPrepared && playerView.controller.playVideoInfo?.videoId == video.videoId) {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            container.addView(playerView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            fragment.currentPlayVideo = video
            return
        }
        fragment.resetPlayerView(video, container)
    }
}
