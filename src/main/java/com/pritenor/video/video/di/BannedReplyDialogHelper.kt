/*
 * Shows at most one banned-reply alert at a time, with a confirm button that closes it.
 */
package com.pritenor.video.video.di

import android.content.Context
import com.pritenor.ui.widget.dialog.CommonAlertDialog
import com.pritenor.video.R

class BannedReplyDialogHelper {

    /**
     * internal so BannedDialogClickListener can reach it; the reference stays set after dismissal.
     */
    internal var dialog: CommonAlertDialog? = null

    fun showBannedReply(context: Context, msg: String) {
        // Dismisses any earlier alert before the reference is replaced, so alerts never stack.
        dialog?.dismiss()
        dialog = CommonAlertDialog.Builder(context)
            .setTitle(context.getString(R.string.banned_reply))
            .setLeftText(context.getString(R.string.confirm))
            .setLeftListener(BannedDialogClickListener(this))
            .setCanceledOnTouchOutside(false)
            .setContent(msg)
            .build()
        dialog?.show()
    }

    fun dismissBannedReply() {
        dialog?.dismiss()
    }
}
