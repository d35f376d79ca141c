/*
 * Opens SettingActivity without any login check and then reports the setting click. ClickGuard
 * filters out rapid repeat clicks first.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.video.mine.activity.SettingActivity
import com.pritenor.video.report.AnalyticsProxy
import base.lib.core.util.click.ClickGuard
import kotlin.TypeCastException

/**
 * 点击设置处理
 */
internal class SettingClickListener(private val mineFragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }

        val activity = mineFragment.activity ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")
        val intent = SettingActivity.createIntent(activity)
        mineFragment.startActivity(intent)
        // Runs only after startActivity returns, so a fast click or a missing activity is never
        // reported.
        AnalyticsProxy.reportSettingClick()
    }
}
