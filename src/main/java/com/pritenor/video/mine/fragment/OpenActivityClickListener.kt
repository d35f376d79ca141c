/*
 * Opens the history screen from MineFragment and reports the click, dropping rapid repeat taps.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.mine.activity.HistoryIntent
import com.pritenor.video.report.AnalyticsProxy

class OpenActivityClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(ClickGuard.isFastClick()) return
        // The cast throws if the fragment is no longer attached to an activity.
        fragment.startActivity(HistoryIntent.createIntent(fragment.activity as Activity))
        AnalyticsProxy.reportHistoryClick()
    }

}
