/*
 * Resend countdown for LoginMobileFragment's SMS page. Each tick pushes the remaining seconds to
 * the verification widget, and finishing calls its retry().
 */
package com.pritenor.video.mine.fragment

import android.os.CountDownTimer

class SmsCountDownTimer internal constructor(private val fragment: LoginMobileFragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        fragment.binding.verification.retry()
    }

    /**
     * Integer division truncates: for example, 59400 ms remaining shows as 59.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Remaining time shown in whole seconds
        fragment.binding.verification.updateTimer(millisUntilFinished / 1000)
    }
}
