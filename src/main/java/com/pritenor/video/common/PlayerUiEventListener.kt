/*
 * Counts player control taps in AnalyticsProxy and otherwise hands each tap to the base
 * PlayerUIListener, returning its result. The next-video tip also starts the next entry from the
 * helper listener through the full-screen play path.
 */
package com.pritenor.video.common

import com.pritenor.player.listener.PlayerUIListener
import com.pritenor.video.report.AnalyticsProxy

/**
 * 播放器界面事件监听器
 */
class PlayerUiEventListener(private val outer: PlayListFragmentHelper) : PlayerUIListener() {

    override fun onPlayPauseBtn(): Boolean {
        // 当前会变成暂停状态
        outer.playerManager.playerView?.controller?.run {
            // The state is read before the base handles the tap, so not paused means this tap
            // pauses, and only those taps are counted.
            if (!isPaused) {
                // 记录一下手动暂停播放的次数
                AnalyticsProxy.playPause()
            }
        }
        return super.onPlayPauseBtn()
    }

    /**
     * Returns true without calling the base handler.
     */
    override fun onClickWriteDanmu(): Boolean {
        // 目前不支持写弹幕
        return true
    }

    override fun onClickFastPlay(): Boolean {
        AnalyticsProxy.fastPlay()
        return super.onClickFastPlay()
    }

    override fun onHideDanmuBtn(): Boolean {
        // 点击了关闭弹幕
        AnalyticsProxy.danmu(AnalyticsProxy.Type.Hide)
        return super.onHideDanmuBtn()
    }

    override fun onShowDanmuBtn(): Boolean {
        AnalyticsProxy.danmu(AnalyticsProxy.Type.Show)
        return super.onShowDanmuBtn()
    }

    override fun onClickFullScreen(): Boolean {
        // 当前为全屏则表示退出全屏,反之则为进入全屏
        outer.playerManager.playerView?.controller?.run {
            // Checked before the base toggles the mode, so full screen now means this tap leaves
            // it.
            if (isFullScreen) {
                AnalyticsProxy.fullScreen(AnalyticsProxy.Type.Normal)
            } else {
                AnalyticsProxy.fullScreen(AnalyticsProxy.Type.FullScreen)
            }
        }
        return super.onClickFullScreen()
    }

    override fun onClickNextVideoTip(): Boolean {
        // 播放下一个视频
        outer.helperListener?.apply {
            val nextPosition = getNextPosition(outer.viewModel.currentPlayPosition)
            val nextVideo = getVideo(nextPosition)
            // Plays only when the position is 0 or more and a video exists there; the finish-next
            // event is counted either way.
            if (nextPosition > -1 && nextVideo != null) {
                outer.playNextVideoWhenFullScreen(nextPosition, nextVideo)
            }
        }
        // 点击结束即将播放下一个
        AnalyticsProxy.finishNext()
        return super.onClickNextVideoTip()
    }

}
