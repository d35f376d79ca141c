/*
 * Checks the login phone field after each edit.
 */
package com.pritenor.video.common.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class PhoneInputWatcher(private val view: LoginInputView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val phone = s.toString()
        // Only exactly 11 characters enable getMsm and emit the number on inputEvent. For example,
        // 10 or 12 characters disable it and emit nothing. Every edit that leaves 11 characters
        // emits again.
        val isEnable = phone.length == 11
        view.binding.getMsm.isEnabled = isEnable
        if (isEnable) {
            view.inputEvent.onNext(phone)
        }
        // The empty state is refreshed on every change, whatever the length.
        view.updateEmptyState(TextUtils.isEmpty(phone))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }
}
