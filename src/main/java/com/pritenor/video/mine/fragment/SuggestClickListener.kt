/*
 * Opens SuggestActivity from MineFragment and reports the click, ignoring rapid repeat taps; the
 * activity cast throws if the fragment is detached.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.mine.activity.SuggestActivity
import com.pritenor.video.report.AnalyticsProxy

class SuggestClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return
        fragment.startActivity(SuggestActivity.createIntent(fragment.activity as Activity))
        AnalyticsProxy.reportSuggestClick()
    }

}
