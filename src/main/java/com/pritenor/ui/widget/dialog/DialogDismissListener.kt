/*
 * Relays a dismissal to the DislikeSheetDialog listener's onDismiss; the DialogInterface argument
 * is not used.
 */
package com.pritenor.ui.widget.dialog

import android.content.DialogInterface

internal class DialogDismissListener (private val dialog: DislikeSheetDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        this.dialog.listener?.onDismiss()
    }

}
