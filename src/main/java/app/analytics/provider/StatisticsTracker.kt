/*
 * Forwards initialisation and page events to TrackingManager. Custom events, privacy and fragment
 * page start remain base-class no-ops, and the page name is never passed on.
 */
package app.analytics.provider

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.BaseAnalyticsAdapter
import app.tracking.TrackingManager

/**
 * 交由TrackingManager处理
 */
object StatisticsTracker:BaseAnalyticsAdapter() {

    override fun init(context: Context, channel: String) {
        // init runs before postInit, and only init receives the channel.
        TrackingManager.init(context, channel)
        TrackingManager.postInit(context)
    }

    override fun onPageStart(activity: Activity, page: String) {
        super.onPageStart(activity, page)
        TrackingManager.onPageStart(activity)
    }

    override fun onPageEnd(activity: Activity, page: String) {
        super.onPageEnd(activity, page)
        TrackingManager.onPageEnd(activity)
    }

    override fun onPageEnd(fragment: Fragment, page: String) {
        super.onPageEnd(fragment, page)
        // Passes the fragment's context rather than the fragment to TrackingManager.
        TrackingManager.pageEnd(fragment.context)
    }
}
