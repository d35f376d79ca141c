package com.pritenor.player.listener

/**
 * The media player's callbacks, as FixedVideoView passes them on.
 */
interface MediaPlayerListener {
    fun onBufferingUpdate(percent: Int)

    fun onCompletion()

    fun onError(what: Int, extra: Int): Boolean

    fun onInfo(what: Int, extra: Int): Boolean

    fun onPrepared()

    fun onSeekComplete()

    fun onTracksChanged()

    fun onVideoSizeChanged(width: Int, height: Int, ratio: Float)
}
