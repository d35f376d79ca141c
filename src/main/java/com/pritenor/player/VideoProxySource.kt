/*
 * Keeps an ordered playlist of PlayerVideoInfo with a cursor, mPosition, that starts at -1 before
 * anything is played. Callers append with addMoreVideo, then step forward through getNextPlayVideo
 * or playNextVideo, which read the item at mPosition + 1. Removing an entry moves the cursor back
 * when needed, so it stays on the same item. dataClear empties the list, resets the cursor and
 * raises isClearData until the next addMoreVideo.
 */
package com.pritenor.player

import android.content.Context

import com.pritenor.player.model.PlayerVideoInfo

import util.log.Logger

import java.util.ArrayList

class VideoProxySource(val mContext: Context) {
    // 播放资源
    private val mList: ArrayList<PlayerVideoInfo> = ArrayList()
    // List当前播放索引
    private var mPosition = -1

    var isClearData = false

    fun getNextPlayVideo(isLoop: Boolean): PlayerVideoInfo? {
        return getNextPlayVideo(mPosition, isLoop)
    }

    /**
     * With IsFromCache true, the cursor moves to mPosition + 1 and that item is returned. With
     * false, the cursor stays put and the item at position + 1 is returned. Either way null means
     * no next item exists, for example when mPosition is 2 in a list of 3.
     */
    private fun getNextPlayVideo(position: Int, IsFromCache: Boolean): PlayerVideoInfo? {
        var nextPosition = position
        if (IsFromCache) {
            // mPosition advances only when the next index holds a video.
            nextPosition = mPosition + 1
            if (nextPosition < mList.size) {
                mPosition = nextPosition
            }
        } else {
            nextPosition += 1
        }

        var playerVideoInfo: PlayerVideoInfo? = null
        if (nextPosition < mList.size) {
            playerVideoInfo = mList[nextPosition]
        }
        return playerVideoInfo
    }


    fun getPosition(): Int {
        return mPosition
    }

    fun setPosition(position: Int) {
        if (mList.size > position) {
            this.mPosition = position
        }
    }

    fun moveToPrePosition() {
        if (mPosition > -1) {
            --mPosition
        }
    }

    /**
     * The result is true exactly when the cursor advanced to a next video, and this is decided by
     * the getNextPlayVideo(true) call alone.
     */
    fun playNextVideo(isAutoPlay: Boolean): Boolean {
        val result: Boolean
        if (getNextPlayVideo(true) != null) {
            result = true
        } else {
            result = false
            Logger.log("!!!!!! not found next video !!!!!!")
        }

        return result
    }

    fun dataClear() {
        mList.clear()
        mPosition = -1
        isClearData = true
    }

    /**
     * When the removed index is at or before the cursor, the cursor drops by one. For example,
     * with mPosition 1, removing index 0 leaves mPosition 0 on the same video.
     */
    fun removeFromPlayList(videoPosition: Int) {
        if (videoPosition < this.mList.size) {
            this.mList.removeAt(videoPosition)
            if (videoPosition <= this.mPosition) {
                this.mPosition = this.mPosition - 1
            }
        }
    }

    fun addMoreVideo(playerVideoMoreList: List<PlayerVideoInfo>) {
        for (i in 0 until playerVideoMoreList.size) {
            this.mList.add(playerVideoMoreList[i])
        }
        isClearData = false
    }

}
