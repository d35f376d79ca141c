/*
 * Watches comment input for a CommentWriteDialog: each edit first toggles the length hint, then
 * refreshes the submit state.
 */
package com.pritenor.video.common.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class CommentTextWatcher(private var dialog: CommentWriteDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        dialog.updateSubmit()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as 0; 200 or more characters shows the hint and 199 hides it, with
        // INVISIBLE keeping its space.
        if (s?.length ?: 0 >= 200) {
            dialog.binding.hintText.visibility = View.VISIBLE
        } else {
            dialog.binding.hintText.visibility = View.INVISIBLE
        }
    }
}
