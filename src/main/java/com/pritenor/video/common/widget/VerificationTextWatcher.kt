package com.pritenor.video.common.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * After each change, passes the input's full text to the view; the before and during callbacks do
 * nothing.
 */
class VerificationTextWatcher(val view: LoginVerificationView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        view.textChanged(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
