/*
 * Click handler for the settings login row. A logged-in user goes to account management. Anyone
 * else sees a please-login toast and is sent to the login screen. The click is reported in both
 * cases.
 */
package com.pritenor.video.mine.fragment

import android.app.Activity
import android.view.View
import com.pritenor.video.R
import com.pritenor.video.mine.activity.AccountManageIntent
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.report.AnalyticsProxy
import app.crypto.ToastHelper

internal class SettingLoginClickListener(val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.accountManager.userLoggedIn()) {
            // The cast to Activity throws if the fragment has no activity, and context!! in the
            // other branch throws if it has no context.
            fragment.startActivity(AccountManageIntent.createIntent(fragment.activity as Activity))
        } else {
            ToastHelper.showToast(fragment.context!!,
                fragment.getString(R.string.please_login)
            )
            fragment.startActivity(LoginActivity.createIntent(fragment.activity as Activity))
        }
        AnalyticsProxy.reportSettingsLogin()
    }
}
