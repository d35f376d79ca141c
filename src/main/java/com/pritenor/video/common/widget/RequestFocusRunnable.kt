package com.pritenor.video.common.widget

/**
 * Gives the focus back to the comment input after a toast has been shown.
 */
internal class RequestFocusRunnable(private val dialog: CommentWriteDialog) : Runnable {
    override fun run() {
        dialog.binding.commentInput.requestFocus()
    }
}
