/*
 * Posted task that moves the shared player view into an item's container and starts the entity
 * there. It detaches the view from any earlier parent and adds it full size beneath the
 * container's other children. It then installs the helper's source interceptor and starts playback
 * from the position the view model holds for that video id.
 */
package com.pritenor.video.common

import android.view.ViewGroup
import android.widget.FrameLayout
import com.pritenor.player.KPlayerView
import com.pritenor.player.controller.VideoController
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.manager.KPlayerManager
import util.log.Logger

/**
 * 播放器attach runable
 */
internal class PlayerAttachRunnable(private val outer: PlayListFragmentHelper,
                                   private val playerView: KPlayerView,
                                   private val container: ViewGroup,
                                   private val controller: VideoController,
                                   private val entity: VideoEntity
) : Runnable {
    override fun run() {
        // An Android view can have only one parent, and addView throws IllegalStateException for a
        // view that still has one.
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).removeView(playerView)
        }
        container.removeView(playerView)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // 添加到容器控件
        container.addView(playerView, 0, layoutParams)
        // 开始播放
        Logger.c("playerContainer height: ${container.height} width: ${container.width}")
        Logger.c("playerView height: ${playerView.height} width: ${playerView.width}")
        playerView.requestLayout()
        // 设置url拦截器
        controller.videoSourceInterceptor = outer.mVideoSourceInterceptor
        val videoInfo = KPlayerManager.mapToPlayerInfo(entity)
        // The offset the view model keeps for this id is passed to startPlayVideo, so playback
        // resumes there.
        val playPosition = outer.viewModel.getVideoPlayPosition(entity.videoId)
        Logger.c("video play position: $playPosition")
        controller.startPlayVideo(videoInfo, playPosition)
        Logger.c("playerView height: ${playerView.height} width: ${playerView.width}")
    }

}
