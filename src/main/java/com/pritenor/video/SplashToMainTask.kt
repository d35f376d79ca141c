/*
 * Runnable that moves the splash activity on to its main screen.
 */
package com.pritenor.video

internal class SplashToMainTask(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.toMain()
    }
}
