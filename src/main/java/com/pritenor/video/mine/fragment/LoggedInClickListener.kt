/*
 * Routes a click to AccountManageIntent's page when the user is logged in and to LoginActivity
 * otherwise. ClickGuard first discards clicks that come too fast, and login state is read fresh on
 * each click.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.activity.AccountManageIntent
import com.pritenor.video.mine.activity.LoginActivity
import kotlin.TypeCastException

/**
 * 根据登录状态跳转账号页面或登录页面
 */
internal class LoggedInClickListener(private val mineFragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        // The application context is required; if the fragment has none, the click throws before
        // any navigation.
        val loggedIn = UserAccountManager.getInstance(mineFragment.context?.applicationContext
                ?: throw NullPointerException()).userLoggedIn()
        if (loggedIn) {
            mineFragment.startActivity(AccountManageIntent.createIntent(mineFragment.activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")))
        } else {
            mineFragment.startActivity(LoginActivity.createIntent(mineFragment.activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")))

        }
    }
}
