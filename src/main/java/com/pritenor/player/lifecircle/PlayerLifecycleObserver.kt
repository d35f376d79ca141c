package com.pritenor.player.lifecircle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pritenor.player.controller.VideoController

/**
 * Follows the screen's lifecycle: pauses the player when the screen pauses, resumes it unless
 * the user paused it, and stops it when the screen is destroyed (the player is kept for the
 * next screen, see KPlayerManager).
 */
class PlayerLifecycleObserver(private val controller: VideoController) : LifecycleObserver {
    private val interceptors = arrayListOf<PlayerLifecycleInterceptor>()

    fun addInterceptor(interceptor: PlayerLifecycleInterceptor) {
        interceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: PlayerLifecycleInterceptor) {
        interceptors.remove(interceptor)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (interceptors.any { it.onInterceptResume() }) return
        if (!controller.isVideoPausedByUserClick) {
            controller.resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (interceptors.any { it.onInterceptPause() }) return
        controller.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (interceptors.any { it.onInterceptDestroy() }) return
        controller.stop()
    }
}
