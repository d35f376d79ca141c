package com.pritenor.video.common.widget

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard on the comment input once the dialog is back from the image picker.
 */
internal class ShowInputRunnable(private val dialog: CommentWriteDialog) : Runnable {
    override fun run() {
        val input = dialog.binding.commentInput
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
