/*
 * Shows short, centered toasts from any thread, with one shared timestamp throttling them
 * app-wide.
 */
package com.pritenor.player.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * Read and written only inside the main-thread runnable below, so checks and updates never race.
 */
var lastShowToast = 0L

fun showToast(mContext: Context, message: String) {
    // Posting to the main looper lets callers on background threads use this.
    Handler(Looper.getMainLooper()).post(object : Runnable {
        override fun run() {
            // Drop toasts requested less than 900 ms after the previous one
            if (SystemClock.elapsedRealtime() - lastShowToast < 900) {
                return
            } else {
                // Only a shown toast resets the window: shown at 1000 ms, a request at 1500 is
                // dropped, one at 1900 shows.
                lastShowToast = SystemClock.elapsedRealtime()
            }
            val toast = Toast.makeText(
                mContext,
                message,
                Toast.LENGTH_SHORT
            )
            // The view may be null, in which case centering is skipped.
            val tvToast = toast.view?.findViewById<TextView>(android.R.id.message)
            tvToast?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            toast.show()
        }

    })
}
