/*
 * Handles taps on an AccountManageFragment control. After ClickGuard drops rapid repeats, it
 * starts Mi binding through the view model, or shows an already-bound toast when bindMi() is true.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import app.crypto.ToastHelper
import com.pritenor.video.R

internal class BindEmailClickListener(private val fragment: AccountManageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        // Account info must be present, because the !! throws a NullPointerException when it is
        // null.
        fragment.accountManager.getAccountInfo()!!.run {
            if (!this.bindMi()) {
                fragment.viewModel.bindMi(fragment.activity)
            } else {
                fragment.context?.let { ToastHelper.showToast(it, fragment.getString(R.string.mine_bind)) }
            }
        }
    }
}
