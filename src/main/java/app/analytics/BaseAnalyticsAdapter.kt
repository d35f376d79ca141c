/*
 * Gives every Analytics method an empty body. A tracker then overrides only the calls it handles,
 * and every other call does nothing when AnalyticsManager reaches it.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseAnalyticsAdapter : Analytics {

    override fun init(context: Context, channel: String) {
    }

    override fun onPageStart(activity: Activity, page: String) {
    }

    override fun onPageEnd(activity: Activity, page: String) {
    }

    override fun onPageStart(fragment: Fragment, page: String) {
    }

    override fun onPageEnd(fragment: Fragment, page: String) {
    }

    /**
     * Subclasses that call super here get no extra effect.
     */
    override fun recordEvent(context: Context, category: String, action: String, map: Map<String, String>?) {
    }

    override fun setPrivacyState(agree: Boolean) {

    }
}
