/*
 * Relays a tap on the delete row to the dialog's listener, if any.
 */
package com.pritenor.video.common.widget.dialog

import android.view.View

internal class DeleteClickListener constructor(private var dialog: CommentPopDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onDelete()
    }
}
