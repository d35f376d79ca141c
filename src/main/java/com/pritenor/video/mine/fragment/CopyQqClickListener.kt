/*
 * Tries to join the group through QqSdkHelper first. Only if that returns false does it copy a
 * fixed group number to the clipboard and show a toast. Any Exception thrown inside is caught and
 * its message logged.
 */
package com.pritenor.video.mine.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.social.qq.QqSdkHelper
import app.crypto.ToastHelper
import com.pritenor.video.R
import util.log.Logger

/**
 * 点击拷贝QQ群号
 */
internal class CopyQqClickListener(private val suggestFragment: SuggestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            if (QqSdkHelper.tryJoinGroup(suggestFragment.activity)) {
                return
            }

            val clipboardManager = suggestFragment.context
                    ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("qq", "123456789"))
            // With a context, the toast shows and onClick returns. Without one, control reaches
            // the throw below, which the catch only logs.
            suggestFragment.context?.run {
                ToastHelper.showToast(this, suggestFragment.getString(R.string.copy))
                return
            }
            throw NullPointerException()
        } catch (e: Exception) {
            Logger.e(e.message)
        }
    }
}
