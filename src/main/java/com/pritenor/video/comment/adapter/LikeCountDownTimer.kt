/*
 * Repeats a like click while the button is held. Each tick fires the listener's onViewClick on the
 * like layout, and nothing happens on finish.
 */
package com.pritenor.video.comment.adapter

import android.os.CountDownTimer
import util.log.Logger

class LikeCountDownTimer(private val onLongPressListener: LikeGestureListener, duration: Long, interval: Long)
    : CountDownTimer(duration, interval) {
    override fun onTick(millisUntilFinished: Long) {
        onLongPressListener.listener?.onViewClick(onLongPressListener.binding.likeLayout)
        Logger.d("PlaylistVideoLikeButton-------onTick")
    }

    override fun onFinish() {
    }

}
