package com.pritenor.video.video.fragment

import com.pritenor.player.VideoPlayList
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.common.manager.KPlayerManager

/**
 * The feed's videos as the player's play list; the next video is the one after the play position.
 */
class FeedVideoPlayList(private val fragment: VideoFeedPlayFragment) : VideoPlayList {

    override fun playListSize(): Int = fragment.viewModel.videoList.size

    /**
     * The controller plays it next: the page's current video and position follow it.
     */
    override fun getNext(): PlayerVideoInfo? {
        val position = fragment.viewModel.currentPosition + 1
        val next = fragment.viewModel.videoList.getOrNull(position) ?: return null
        fragment.viewModel.updatePlayingVideo(next)
        fragment.viewModel.setPlayPosition(position)
        return KPlayerManager.mapToPlayerInfo(next)
    }

    override fun hasNext(): Boolean = fragment.viewModel.currentPosition + 1 < fragment.viewModel.videoList.size

    override fun getVideo(position: Int): PlayerVideoInfo? {
        val video = fragment.viewModel.videoList.getOrNull(position) ?: return null
        return KPlayerManager.mapToPlayerInfo(video)
    }
}
