/*
 * Opens FavorActivity for a logged-in user and LoginActivity otherwise, then reports the favor
 * click to analytics. ClickGuard filters out rapid repeat clicks before either step.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.mine.activity.FavorActivity
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.report.AnalyticsProxy
import kotlin.TypeCastException

/**
 * 点击收藏页面
 * 进入前先校验登录，然后在跳转
 */
internal class FavorGatedClickListener(private val mineFragment: MineFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }

        // Reading login state needs the fragment's application context. With none, the
        // NullPointerException stops the click before any navigation or report.
        val loggedIn = UserAccountManager.getInstance(mineFragment.context?.applicationContext
                ?: throw NullPointerException()).userLoggedIn()

        if (!loggedIn) {
            mineFragment.startActivity(LoginActivity.createIntent(mineFragment.activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")))
        } else {
            val activity = mineFragment.activity
                    ?: throw TypeCastException("null cannot be cast to non-null type android.app.Activity")
            val intent = FavorActivity.createIntent(activity)
            mineFragment.startActivity(intent)
        }


        // Reported on both branches, so redirects to login are counted as well as visits to
        // FavorActivity. A fast click returns earlier and is not counted.
        AnalyticsProxy.reportFavorClick()
    }
}
