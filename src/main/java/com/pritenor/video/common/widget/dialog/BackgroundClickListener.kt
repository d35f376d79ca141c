/*
 * A tap on the backdrop tells the listener onDismiss first, then always closes the dialog.
 */
package com.pritenor.video.common.widget.dialog

import android.view.View

internal class BackgroundClickListener constructor(private var dialog: CommentPopDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onDismiss()
        dialog.dismiss()
    }
}
