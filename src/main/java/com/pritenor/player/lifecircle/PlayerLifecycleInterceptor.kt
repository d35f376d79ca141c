package com.pritenor.player.lifecircle

/**
 * Sees the player's lifecycle events before the observer acts; returning true stops the
 * observer's own handling of that event.
 */
abstract class PlayerLifecycleInterceptor {
    open fun onInterceptResume(): Boolean = false

    open fun onInterceptPause(): Boolean = false

    open fun onInterceptDestroy(): Boolean = false
}
