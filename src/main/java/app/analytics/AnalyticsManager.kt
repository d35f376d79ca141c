/*
 * Forwards each analytics call to a fixed set of trackers through one process-wide instance. The
 * companion's init builds that instance once: the constructor stores the context, registers the
 * trackers and then gives each tracker the application context and channel. Later init calls are
 * ignored. getInstance throws until init has run. Every record method loops over the same list, so
 * adding a tracker to the list is all it takes for that tracker to receive every call.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.provider.CrashlyticsTracker
import app.analytics.provider.StatisticsTracker

/**
 * AnalyticsManager，接入多个SDK， 并统一处理
 */
class AnalyticsManager private constructor(context: Context, channel: String) {
    /**
     * Trackers run in insertion order for every call, so CrashlyticsTracker always handles an
     * event before StatisticsTracker.
     */
    private var list = ArrayList<Analytics>()

    init {
        // recordEvent takes no context of its own, so it passes this stored one to every tracker.
        // It is set only here, so it stays null until the first instance is built.
        appContext = context
        list.add(CrashlyticsTracker)
        list.add(StatisticsTracker)

        // Runs after both adds so every tracker is initialised. Inside the class this call
        // resolves to the private member init, not the companion's, so it does not recurse.
        init(context, channel)
    }

    companion object {
        private var appContext: Context? = null
        private var instance: AnalyticsManager? = null

        /**
         *  app启动时需要先调用此函数，全局只会掉用一次
         *  @param context Context，必须为 application context
         *  @param channel 渠道号
         */
        fun init(context: Context, channel: String) {
            // Only the first call's context and channel are used. A later call with different
            // values changes nothing.
            if (instance == null) {
                instance = AnalyticsManager(context, channel)
            }
        }

        /**
         * Get instance
         * @return AnalyticsManager
         */
        fun getInstance(): AnalyticsManager {
            if (instance == null) {
                throw IllegalStateException("AnalyticsManager not initialize")
            }

            return instance!!
        }
    }

    private fun init(context: Context, channel: String) {
        for (tracker in list) {
            // Each tracker gets the application context, even if the caller passed an Activity.
            tracker.init(context.applicationContext, channel)
        }
    }

    fun recordPageStart(activity: Activity, page: String) {
        for (tracker in list) {
            tracker.onPageStart(activity, page)
        }
    }

    fun recordPageEnd(activity: Activity, page: String) {
        for (tracker in list) {
            tracker.onPageEnd(activity, page)
        }
    }

    fun recordPageStart(fragment: Fragment, page: String) {
        for (tracker in list) {
            tracker.onPageStart(fragment, page)
        }
    }

    fun recordPageEnd(fragment: Fragment, page: String) {
        for (tracker in list) {
            tracker.onPageEnd(fragment, page)
        }
    }

    fun recordEvent(category: String, action: String, map: Map<String, String>?) {
        for (tracker in list) {
            tracker.recordEvent(appContext!!, category, action, map)
        }
    }

    fun setPrivacyState(agree: Boolean) {
        for (tracker in list) {
            tracker.setPrivacyState(agree)
        }
    }
}
