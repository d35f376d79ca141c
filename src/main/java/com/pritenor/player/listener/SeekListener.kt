/*
 * Gets told when a seek starts, each progress step and whether the user caused it, and when it
 * ends.
 */
package com.pritenor.player.listener

interface SeekListener {

    fun onSeekStart()

    fun onSeeking(progress: Int, fromUser: Boolean)

    fun onSeekEnd()

}
