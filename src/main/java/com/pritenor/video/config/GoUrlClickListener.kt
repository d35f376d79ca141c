/*
 * Handles the confirm tap: empty input gives a toast; otherwise the URL opens in WebActivity, is
 * saved through AppConfig and is shown in the hint view.
 */
package com.pritenor.video.config

import android.text.TextUtils
import android.view.View
import app.crypto.ToastHelper
import com.pritenor.video.web.activity.WebActivity

internal class GoUrlClickListener(private val fragment: JsBridgeConfigFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = fragment.binding.configEdit.text?.toString()
        // TextUtils.isEmpty is true for null too, so url!! below cannot throw.
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast(fragment.context!!.applicationContext, "请输入url")
        } else {
            fragment.startActivity(WebActivity.createIntent(fragment.context!!, url!!))
            fragment.configModel.saveUrl(url)
            fragment.binding.hintView.text = url
        }
    }
}
