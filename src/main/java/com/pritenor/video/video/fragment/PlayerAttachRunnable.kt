package com.pritenor.video.video.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import com.pritenor.player.KPlayerView
import com.pritenor.player.controller.VideoController
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.manager.KPlayerManager
import util.log.Logger

/**
 * Moves the shared player into the card's container and starts the card's video there, from the
 * position where it was left.
 */
internal class PlayerAttachRunnable(private val fragment: VideoFeedPlayFragment,
                                    private val playerView: KPlayerView,
                                    private val container: ViewGroup,
                                    private val controller: VideoController,
                                    private val entity: VideoEntity
) : Runnable {
    override fun run() {
        // A view has one parent: the player leaves the card it was in first.
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).removeView(playerView)
        }
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        container.addView(playerView, 0, layoutParams)
        playerView.requestLayout()
        Logger.c("feed player attached at ${fragment.viewModel.getPlayPosition()}")
        controller.videoSourceInterceptor = fragment.mVideoSourceInterceptor
        fragment.currentPlayVideo = entity
        controller.startPlayVideo(KPlayerManager.mapToPlayerInfo(entity),
            fragment.viewModel.videoRepo.getLastPlayPosition(entity.videoId))
    }
}
