/*
 * Click handler that opens the subscribed-authors screen from the subscribe fragment and logs a
 * subscribe click; unlike the other listeners it has no fast-click guard.
 */
package com.pritenor.video.home.fragment

import android.app.Activity
import android.view.View
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.subscribe.activity.SubscribedAuthorActivity

internal class SubscribedAuthorClickListener(private val fragment: SubscribeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.startActivity(SubscribedAuthorActivity.createIntent(fragment.activity as Activity))
        AnalyticsProxy.reportSubscribeClick()
    }
}
