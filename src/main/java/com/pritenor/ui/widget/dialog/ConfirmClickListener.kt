/*
 * Passes the dialog's current selectTags to the listener's onConfirm when the confirm view is
 * clicked.
 */
package com.pritenor.ui.widget.dialog

import android.view.View

internal class ConfirmClickListener (private val dialog: DislikeSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onConfirm(dialog.selectTags)
    }

}
