/*
 * Handles the WeChat bind row on the account page: an account already bound to WeChat only gets a
 * toast, otherwise the view model starts binding through the fragment's auth platforms.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import app.crypto.ToastHelper
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.R

class BindStatusClickListener(
    private val fragment: AccountManageFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return

        // accountInfo must hold a value before clicks arrive, since !! throws on null.
        if (fragment.accountInfo.value!!.bindWechat()) {
            fragment.context?.let {
                ToastHelper.showToast(it, fragment.getString(R.string.mine_bind))
            }
        } else {
            fragment.viewModel.bindWx(fragment.authPlatforms)
        }
    }

}
