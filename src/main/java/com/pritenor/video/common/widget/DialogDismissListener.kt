/*
 * Publishes false to the share sheet's subject when the dialog is dismissed.
 */
package com.pritenor.video.common.widget

import android.content.DialogInterface

internal class DialogDismissListener(private val owner: ShareSheetDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        owner.subject.onNext(false)
    }
}
