/*
 * After each edit of the nickname field, shows a toast when the text is not empty and fails
 * checkNickCharValid. The text itself is never changed or rejected.
 */
package com.pritenor.video.mine.fragment

import android.text.Editable
import android.text.TextWatcher
import app.crypto.ToastHelper
import com.pritenor.video.R

class NicknameTextWatcher(private val fragment: NickNameEditFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val value = s.toString()
        if (value.isNotEmpty() && !fragment.checkNickCharValid( value)) {
            ToastHelper.showToast(fragment.context!!,fragment.getString(R.string.profile_nick_illegal))

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
