/*
 * Redraws the whole comment list when the dialog is cancelled, the same way the menu's onDismiss
 * does.
 */
package com.pritenor.video.video.fragment

import android.content.DialogInterface

class CommentDialogCancelListener(private val dialogFragment: CommentFragment)
    : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        dialogFragment.adapter.notifyDataSetChanged()
    }

}
