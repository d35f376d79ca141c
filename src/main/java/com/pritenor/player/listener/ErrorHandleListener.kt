package com.pritenor.player.listener

/**
 * Gets the player's errors first; returning true marks the error handled.
 */
interface ErrorHandleListener {
    fun onError(e: Throwable): Boolean
}
