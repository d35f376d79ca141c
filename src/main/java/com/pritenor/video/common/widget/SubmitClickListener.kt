/*
 * Each click asks the comment dialog to submit its comment.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class SubmitClickListener(
    private val dialog: CommentWriteDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.submitComment()
    }
}
