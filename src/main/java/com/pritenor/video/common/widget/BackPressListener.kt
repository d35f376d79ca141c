/*
 * Back in the comment edit text flags the dialog as cancelled, then dismisses it.
 */
package com.pritenor.video.common.widget

class BackPressListener(private val dialog: CommentWriteDialog) : BackEditText.OnKeyBackListener {
    override fun onKeyBack() {
        dialog.isCancle = true
        dialog.dismiss()
    }
}
