/*
 * On click, calls the listener's onCancel first, then dismisses the dialog even when no listener
 * is set.
 */
package com.pritenor.ui.widget.dialog

import android.view.View

internal class DialogCancelListener (private val dialog : DislikeSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }

}
