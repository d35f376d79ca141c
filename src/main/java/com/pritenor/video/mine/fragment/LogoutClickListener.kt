/*
 * Handles the logout tap. After debouncing, it starts accountManager.logout() through
 * observableTransformer, then at once shows a fixed toast and finishes the host activity.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import app.crypto.observableTransformer
import base.lib.core.util.click.ClickGuard
import app.crypto.ToastHelper

internal class LogoutClickListener(private val fragment: AccountManageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        // Both handlers are empty, so the outcome is ignored. An error is consumed here and not
        // raised as unhandled. The toast and finish do not wait for the result.
        fragment.accountManager.logout()
            .compose(observableTransformer<Boolean>())
            .subscribe({ }, { })
        fragment.context?.let { ToastHelper.showToast(it, "退出登录成功") }
        fragment.activity?.finish()
    }
}
