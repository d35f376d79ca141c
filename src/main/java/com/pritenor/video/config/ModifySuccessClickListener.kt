/*
 * Toasts a success message, then finishes the host activity; a null context or activity skips that
 * step.
 */
package com.pritenor.video.config

import android.view.View
import app.crypto.ToastHelper

internal class ModifySuccessClickListener(private val fragment: ConfigFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.context?.let { ToastHelper.showToast(it, "修改成功") }
        fragment.activity?.finish()
    }
}
