package com.pritenor.video.common.widget

/**
 * When run, this sets the progress view's value to the posted animator value as a Float.
 */
internal class ProgressUpdateRunnable(
    private val listener: ProgressAnimatorListener, private val value: Any?
) : Runnable {
    override fun run() {
        listener.owner.binding.progressView.value = value as Float?
    }
}
