/*
 * Handles status bar colour change requests by painting the given colour onto the activity's
 * statusBarView background.
 */
package com.pritenor.video.injection

import com.pritenor.video.web.activity.WebActivity
import com.pritenor.video.web.jsbridge.jscall.ChangeStatusBarCallBack

class StatusBarBgUpdater(private val activity: WebActivity) : ChangeStatusBarCallBack {

    override fun updateStatusBarBg(color: Int) {
        activity.binding.statusBarView.setBackgroundColor(color)
    }
}
