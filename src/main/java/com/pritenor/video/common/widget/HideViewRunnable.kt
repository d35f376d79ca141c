package com.pritenor.video.common.widget

import android.view.View

/**
 * When run, this removes the progress view from layout by setting it to GONE.
 */
internal class HideViewRunnable(
    private val view: ImageProgressView
) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}
