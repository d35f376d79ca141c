package com.pritenor.player.listener

/**
 * Called when the share button of the full screen controller is clicked.
 */
interface ShareListener {
    fun onShareClick()
}
