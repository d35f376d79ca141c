/*
 * Handles player UI button callbacks for the video feed fragment, mostly by sending analytics and
 * then returning the PlayerUIListener default. The next-video tip is the exception: it advances
 * the viewModel to the following item and starts it on the current controller with its last saved
 * play position.
 */
package com.pritenor.video.video.fragment

import com.pritenor.player.listener.PlayerUIListener
import com.pritenor.video.common.manager.KPlayerManager
import com.pritenor.video.report.AnalyticsProxy
import util.log.Logger

class FragmentPlayerUiListener(private val fragment: VideoFeedPlayFragment) : PlayerUIListener() {

    /**
     * Returns true directly, without calling the superclass or reporting anything.
     */
    override fun onClickWriteDanmu(): Boolean {
        return true
    }

    override fun onClickNextVideoTip(): Boolean {
        val nextPosition = fragment.viewModel.currentPosition + 1
        Logger.log("onClickNextVideoTip: nextPosition: $nextPosition videoListSize: ${fragment.viewModel.videoList.size - 1}")
        // With no next item, for example currentPosition 9 of 10 videos, it returns false and
        // changes nothing. Otherwise the result is the superclass default.
        if (nextPosition < fragment.viewModel.videoList.size) {
            fragment.viewModel.updatePlayingVideo(fragment.viewModel.videoList.get(nextPosition))
            fragment.viewModel.setPlayPosition(nextPosition)
            // currentVideo is read only after updatePlayingVideo and setPlayPosition, so it is
            // expected to hold the next item here; the !! requires it to be set.
            val currentVideo = fragment.viewModel.currentVideo!!
            val playerVideoInfo = KPlayerManager.mapToPlayerInfo(currentVideo)
            val seekRequest = fragment.viewModel.videoRepo.getLastPlayPosition(fragment.viewModel.currentVideo!!.videoId)
            fragment.playerManager.playerView?.controller?.startPlayVideo(playerVideoInfo, seekRequest)
            AnalyticsProxy.nextVideoButn()
            return super.onClickNextVideoTip()
        }
        return false
    }

    override fun onClickFastPlay(): Boolean {
        AnalyticsProxy.fastPlay()
        return super.onClickFastPlay()
    }

    override fun onHideDanmuBtn(): Boolean {
        AnalyticsProxy.danmu(AnalyticsProxy.Type.Hide)
        return super.onHideDanmuBtn()
    }

    override fun onShowDanmuBtn(): Boolean {
        AnalyticsProxy.danmu(AnalyticsProxy.Type.Show)
        return super.onShowDanmuBtn()
    }

    override fun onPlayPauseBtn(): Boolean {
        // isPaused is read before the superclass handles the click, so the report fires only for
        // clicks made while the player is playing, that is for pauses.
        if (fragment.playerManager.playerView?.controller != null && !fragment.playerManager.playerView?.controller?.isPaused!!) {
            AnalyticsProxy.playPause()
        }
        return super.onPlayPauseBtn()
    }

    override fun onClickFullScreen(): Boolean {
        if (fragment.playerManager.playerView?.controller != null) {
            // The reported type reflects the state before the click: full screen reports Normal,
            // otherwise FullScreen. With no controller nothing is reported, but the superclass
            // still runs.
            if (fragment.playerManager.playerView?.controller?.isFullScreen!!) {
                AnalyticsProxy.fullScreen(AnalyticsProxy.Type.Normal)
            } else {
                AnalyticsProxy.fullScreen(AnalyticsProxy.Type.FullScreen)
            }
        }
        return super.onClickFullScreen()
    }
}
