/*
 * On cancel, this only sets the comment dialog's isCancle flag and leaves dismissal to the dialog.
 */
package com.pritenor.video.common.widget

import android.content.DialogInterface

internal class CancelDialogListener(
    private val dialog: CommentWriteDialog
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        dialog.isCancle = true
    }
}
