/*
 * A base class for play callbacks: a listener overrides only the events it needs, since each
 * default does nothing.
 */
package com.pritenor.player.listener

import com.pritenor.player.PlayerSizeMode

/**
 * The player's play events; every method does nothing unless overridden.
 */
open class PlayListener {
    open fun onStart() {}

    open fun onPause() {}

    open fun onResume() {}

    open fun onComplete() {}

    open fun onVideoComplete() {}

    open fun onVideoInterrupt() {}

    open fun onPlayError(error: Throwable) {}

    /**
     * Total time comes first, then play time.
     */
    open fun onPlayProgress(totalTime: Int, playTime: Int) {}

    /**
     * Gives the new size mode first, then the old one.
     */
    open fun onScreenSizeChange(newSizeMode: PlayerSizeMode, oldSizeMode: PlayerSizeMode) {}

    open fun onVideoBrightnessGesture() {}

    open fun onVideoSeekCancelGesture() {}

    open fun onVideoSeekGesture() {}

    open fun onVideoVioceGesture() {}
}
