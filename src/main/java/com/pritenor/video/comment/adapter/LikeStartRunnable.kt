/*
 * Starts whatever timer the controller holds at run time, and does nothing once it has been
 * cleared.
 */
package com.pritenor.video.comment.adapter

class LikeStartRunnable(private val onLongPressListener: LikeGestureListener) : Runnable {
    override fun run() {
        onLongPressListener.controller.timer?.start()
    }
}
