/*
 * Runs a countdown and forwards each one-second tick and the finish to a listener supplied by the
 * caller; the view itself never sets any text. Calling startCountDown again replaces both the
 * running timer and the listener. The inner timer reads the outer listener field on every
 * callback.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private lateinit var listener: CountDownListener
    private var timer: CountDownTimer? = null


    fun startCountDown(millisInFuture: Long, listener: CountDownListener) {
        // Cancelling the old timer first means only one timer can drive the listener after a
        // restart.
        timer?.cancel()
        timer = MyCountDownTimer(millisInFuture, 1000)
        this.listener = listener
        timer?.start()
        listener.onStart()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {
        override fun onFinish() {
            listener.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            listener.onTick(millisUntilFinished)
        }
    }

    /**
     * Stopping this way does not call onFinish.
     */
    fun cancel(){
        timer?.cancel()
    }

    interface CountDownListener{
        fun onFinish()
        fun onTick(millisUntilFinished: Long)
        fun onStart(){}
    }
}
