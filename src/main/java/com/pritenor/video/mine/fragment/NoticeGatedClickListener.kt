/*
 * Sends a logged-out user to LoginActivity and a logged-in user to NoticeActivity. ClickGuard
 * drops rapid repeat clicks first, and nothing is reported to analytics.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.notice.activity.NoticeActivity
import kotlin.TypeCastException

/**
 * 点击消息通知
 */
internal class NoticeGatedClickListener(private val mineFragment: MineFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }

        // Login state comes from UserAccountManager, looked up by the application context; a
        // fragment without a context throws NullPointerException here.
        val loggedIn = UserAccountManager.getInstance(mineFragment.context?.applicationContext
                ?: throw NullPointerException()).userLoggedIn()

        if (!loggedIn) {
            mineFragment.startActivity(LoginActivity.createIntent(mineFragment.activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")))
        } else {
            // Both branches need the fragment's activity to build the intent; without one, the
            // TypeCastException is thrown instead of navigating.
            val activity = mineFragment.activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")
            val intent = NoticeActivity.createIntent(activity)
            mineFragment.startActivity(intent)
        }
    }
}
