/*
 * Reports pages and custom events to Umeng through MobclickAgent. init switches to manual page
 * collection, so pages are counted only through the onPageStart and onPageEnd calls below. The
 * activity versions also call onResume and onPause, while the fragment versions record only the
 * page name.
 */
package app.analytics.provider

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.BaseAnalyticsAdapter
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UmengTracker : BaseAnalyticsAdapter() {
    private const val appKey = "YOUR_UMENG_APP_KEY"

    override fun init(context: Context, channel: String) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    override fun onPageStart(activity: Activity, page: String) {
        super.onPageStart(activity, page)

        MobclickAgent.onResume(activity)
        MobclickAgent.onPageStart(page)
    }

    override fun onPageStart(fragment: Fragment, page: String) {
        super.onPageStart(fragment, page)
        MobclickAgent.onPageStart(page)
    }

    override fun onPageEnd(activity: Activity, page: String) {
        super.onPageEnd(activity, page)
        MobclickAgent.onPause(activity)
        MobclickAgent.onPageEnd(page)
    }

    override fun onPageEnd(fragment: Fragment, page: String) {
        super.onPageEnd(fragment, page)
        MobclickAgent.onPageEnd(page)
    }

    /**
     * category is dropped, and action becomes the Umeng event id.
     */
    override fun recordEvent(context: Context, category: String, action: String, map: Map<String, String>?) {
        super.recordEvent(context, category, action, map)
        // A null map sends the bare event; otherwise the map is sent as the event's attributes.
        if (map == null)
            MobclickAgent.onEvent(context, action)
        else
            MobclickAgent.onEventObject(context, action, map)
    }
}
