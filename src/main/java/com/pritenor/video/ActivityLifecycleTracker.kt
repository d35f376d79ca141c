/*
 * Counts activities that have been created but not yet destroyed. The first creation from zero
 * stamps a new ReportHelper session id, and the last destruction passes an empty string to
 * ApiParams.setFrom. The other lifecycle callbacks are left empty.
 */
package com.pritenor.video

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crypto.ApiParams
import com.pritenor.video.report.ReportHelper

class ActivityLifecycleTracker internal constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Only onActivityCreated raises this and only onActivityDestroyed lowers it, so starting,
     * stopping and resuming never change the count.
     */
    var activityCount: Int = 0

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun onActivityStopped(activity: Activity?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity?) {

    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (activityCount == 0) {
            ReportHelper.sessionId = System.currentTimeMillis()
        }

        activityCount ++
    }

    override fun onActivityResumed(activity: Activity?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {
        activityCount --
        if (activityCount == 0) {
            ApiParams.setFrom("")
        }
    }

}
