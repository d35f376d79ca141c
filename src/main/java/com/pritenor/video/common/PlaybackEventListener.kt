/*
 * Relays player lifecycle and progress events into the helper's view model and listener callbacks.
 * One player view can move between pages, so most handlers first compare the controller's
 * mLifecycle with the helper's lifecycle and ignore events meant for another page. onStart
 * snapshots the current video into currentPlayVideo, and onVideoInterrupt later uses that snapshot
 * to choose which video is reported as stopped. Screen size changes save the position on entering
 * landscape, so that leaving landscape can tell whether playback moved on meanwhile.
 */
package com.pritenor.video.common

import androidx.lifecycle.Lifecycle
import com.pritenor.player.PlayerSizeMode
import com.pritenor.player.listener.PlayListener
import com.pritenor.video.report.AnalyticsProxy
import util.log.Logger

/**
 * 记录播放状态监听器
 */
class PlaybackEventListener(private val outer: PlayListFragmentHelper) : PlayListener() {
    override fun onPause() {
        super.onPause()

        // A pause is reported as onVideoRemoved for the current video, and unlike progress it has
        // no lifecycle check.
        outer.viewModel.currentVideo?.run {
            outer.helperListener?.onVideoRemoved(this)
        }
    }

    override fun onPlayProgress(currentTime: Int, duration: Int) {
        super.onPlayProgress(currentTime, duration)

        val playerView = outer.playerManager.playerView
        // 播放器容器是否还是当前页面的lifecycle,如果不是那么不处理当前方法
        val lifecycle = playerView?.controller?.mLifecycle
        if (lifecycle != outer.lifecycle) {
            return
        }

        outer.viewModel.currentVideo?.run {
            // Each progress tick passes the current time and the video id to the listener, then
            // lets the helper decide from the duration whether to show the next-video notice.
            outer.helperListener?.onVideoIdChanged(currentTime, videoId)
        }

        outer.showNextNotifyIfNeed(duration)
    }

    override fun onResume() {
        super.onResume()

        outer.viewModel.currentVideo?.run {
            outer.helperListener?.onVideoStarted(this)
        }
    }

    override fun onScreenSizeChange(newSizeMode: PlayerSizeMode, oldSizeMode: PlayerSizeMode) {
        super.onScreenSizeChange(newSizeMode, oldSizeMode)

        // On leaving landscape at the position saved on entry, the pending next-video notice is
        // cleared. Otherwise the current video is replayed at its new position; for example,
        // entered at 2 and left at 3 leads to playVideo(3, current).
        if (newSizeMode == PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU && oldSizeMode == PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU) {
            Logger.c("onScreenSizeChange exit landScape: currentPlayPosition: ${outer.viewModel.currentPlayPosition}")
            if (outer.viewModel.currentPlayPosition == outer.mPlayPositionBeforeEnterLandscape) {
                outer.nextNotify = null
            } else {
                val video = outer.viewModel.currentVideo
                video?.run {
                    outer.playVideo(outer.viewModel.currentPlayPosition, this)
                }
            }
        } else if (newSizeMode == PlayerSizeMode.PLAYER_SIZE_LANDSCAPE_DANMU && oldSizeMode == PlayerSizeMode.PLAYER_SIZE_PORTRAIT_DANMU) {
            Logger.c("onScreenSizeChange enter landScape: currentPlayPosition: ${outer.viewModel.currentPlayPosition}")
            outer.mPlayPositionBeforeEnterLandscape = outer.viewModel.currentPlayPosition
        }
    }

    override fun onStart() {
        super.onStart()
        val playerView = outer.playerManager.playerView
        // 播放器容器是否还是当前页面的lifecycle,如果不是那么不处理当前方法
        val lifecycle = playerView?.controller?.mLifecycle
        if (lifecycle != outer.lifecycle) {
            return
        }

        // Only a resumed page continues, so a start seen in the background loads no URL and
        // records no play.
        if (outer.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // Snapshot of the started video; onVideoInterrupt compares it with
        // viewModel.currentVideo.
        outer.currentPlayVideo = outer.viewModel.currentVideo

        if (outer.currentPlayVideo != null) {
            // loadPlayUrl and recordPlay both take the snapshot's id, not a later currentVideo.
            outer.viewModel.loadPlayUrl(outer.currentPlayVideo!!.videoId)
            AnalyticsProxy.from(AnalyticsProxy.From.Shipin)
            // 回调视频信息
            outer.viewModel.currentVideo?.run {
                outer.helperListener?.onVideoAdded(this)
            }
            // 记录视频播放量
            outer.viewModel.recordPlay(outer.currentPlayVideo!!.videoId)
        }

    }

    override fun onVideoComplete() {
        super.onVideoComplete()
        outer.playerManager.playerView?.controller?.run {
            // 控制器的lifecycle与上下文不相等,不处理
            if (mLifecycle != outer.lifecycle) {
                return
            }

            outer.viewModel.currentVideo?.run {
                outer.helperListener?.onNextVideoChanged(this)
            }

            // A missing listener gives -1. With no video at the position, -2 or lower leaves full
            // screen if needed and stops, while other values such as -1 show the no-next layout.
            // With a video, it plays through the full-screen path when the player is full screen.
            val nextPosition = outer.helperListener?.getNextPosition(outer.viewModel.currentPlayPosition)
                    ?: -1
            // 判断下一个视频
            val nextVideo = outer.helperListener?.getVideo(nextPosition)
            if (nextVideo == null) {
                // nextPosition为-2表示没有下一个视频了
                if (nextPosition <= -2) {
                    // 判断是否全屏,是全屏的话退出全屏
                    if (isFullScreen) {
                        playerSize = PlayerSizeMode.PLAYER_SIZE_NORMAL
                    }
                    outer.stopPlay()
                } else {
                    view?.showNoNextVideoLayout()
                }
                return
            }
            // 全屏状态下播放下一个视频
            if (isFullScreen) {
                outer.playNextVideoWhenFullScreen(nextPosition, nextVideo)
            } else {
                outer.playVideo(nextPosition, nextVideo)
            }
        }

    }

    override fun onVideoInterrupt() {
        super.onVideoInterrupt()
        Logger.a("onVideoInterrupt() viewModel.currentPlayPosition: ${outer.viewModel.currentPlayPosition}  lifecycle.currentState: ${outer.lifecycle.currentState}")
        // An interrupt while not resumed clears the position to -1 and tells the listener of the
        // move from the old position, so a later attach counts as a change.
        if (outer.viewModel.currentPlayPosition != -1 && outer.lifecycle.currentState != Lifecycle.State.RESUMED) {
            outer.helperListener?.onPlayPositionChanged(-1, outer.viewModel.currentPlayPosition)
            outer.viewModel.currentPlayPosition = -1
        }

        outer.playerManager.playerView?.controller?.run {
            // 控制器的lifecycle与上下文不相等,不处理
            if (mLifecycle != outer.lifecycle) {
                return
            }

            // If the video snapshotted in onStart is no longer the current one, previousPlayVideo
            // is reported stopped; otherwise the current video is.
            if (outer.viewModel.previousPlayVideo != null && outer.currentPlayVideo != outer.viewModel.currentVideo) {
                outer.helperListener?.onVideoStopped(outer.viewModel.previousPlayVideo!!)
            } else {
                outer.viewModel.currentVideo?.run {
                    outer.helperListener?.onVideoStopped(this)
                }
            }
        }
    }

}
