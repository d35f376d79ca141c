package com.pritenor.player.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import java.lang.ref.WeakReference

/**
 * Turns the registered activity to landscape when the device is turned, unless locked.
 */
class OrientationManager private constructor(context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: OrientationManager? = null

        fun get(context: Context): OrientationManager {
            if (instance == null) {
                instance = OrientationManager(context.applicationContext)
            }
            return instance!!
        }
    }

    private var activityRef: WeakReference<Activity>? = null
    private var locked = false

    private val listener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            if (locked || orientation == ORIENTATION_UNKNOWN) return
            val activity = activityRef?.get() ?: return
            if (orientation in 60..120) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            } else if (orientation in 240..300) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    fun register(activity: Activity) {
        activityRef = WeakReference(activity)
        if (listener.canDetectOrientation()) {
            listener.enable()
        }
    }

    fun unregister(activity: Activity) {
        if (activityRef?.get() == activity) {
            activityRef = null
            listener.disable()
        }
    }

    fun lockOrientation() {
        locked = true
    }

    fun unlockOrientation() {
        locked = false
    }
}
