package com.pritenor.player

import com.pritenor.player.model.PlayerVideoInfo

/**
 * The list the controller plays through; by default an empty list.
 */
interface VideoPlayList {
    fun playListSize(): Int = 0

    fun getNext(): PlayerVideoInfo? = null

    fun hasNext(): Boolean = false

    fun getVideo(position: Int): PlayerVideoInfo? = null
}
