/*
 * Exposes the helper's list to the player as a VideoPlayList. It reads size and entries through
 * the helper listener and converts entities with KPlayerManager.mapToPlayerInfo. With no listener
 * set, size is 0 and lookups return null.
 */
package com.pritenor.video.common

import com.pritenor.player.VideoPlayList
import com.pritenor.player.model.PlayerVideoInfo
import com.pritenor.video.common.manager.KPlayerManager

/**
 * 播放列表适配器
 */
class PlayListAdapter(private val outer: PlayListFragmentHelper) : VideoPlayList {

    override fun playListSize(): Int = outer.helperListener?.playListSize() ?: 0


    /**
     * 获取下一个视频信息
     *
     * @return 视频信息,如果为null表示结束
     */
    override fun getNext(): PlayerVideoInfo? {
        // Reads the entry at viewModel.currentPlayPosition and, before returning it, has the
        // helper move its list state to that position plus one; for example, current 3 leads to
        // followNextVideo(4, entry).
        val next = outer.helperListener?.getVideoAt(outer.viewModel.currentPlayPosition)
        if (next != null) {
            // the controller plays it next: the list follows it
            outer.followNextVideo(outer.viewModel.currentPlayPosition + 1, next)
            return KPlayerManager.mapToPlayerInfo(next)
        }

        return null
    }

    override fun hasNext(): Boolean {
        // getNextPosition gives a negative value when there is no next entry, and any result of 0
        // or more counts as having one.
        return (outer.helperListener?.getNextPosition(outer.viewModel.currentPlayPosition) ?: 0) > -1
    }

    override fun getVideo(position: Int): PlayerVideoInfo? {
        val next = outer.helperListener?.getVideo(position)
        if (next != null) {
            return KPlayerManager.mapToPlayerInfo(next)
        }

        return null
    }
}
