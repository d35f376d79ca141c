package com.pritenor.video.mine.fragment

/**
 * The pages of the bind screen's ViewAnimator: the phone input first, then the SMS code with its
 * count-down.
 */
object LoginState {
    fun idle() = 0

    fun countDown() = 1
}
