/*
 * Warns the user once they reach the danmu length limit: each text change that leaves 60 or more
 * characters shows the limit message as a toast.
 */
package com.pritenor.video.common.widget

import android.text.Editable
import android.text.TextWatcher
import app.crypto.ToastHelper
import com.pritenor.video.R

class DanmuLengthWatcher(val dialog: DanmuWriteDialog) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing is blocked here; at 60 or more characters, each further edit raises the toast
        // again.
        if ((sequence?.length ?: 0) >= 60) {
            ToastHelper.showToast(dialog.context!!, dialog.getString(R.string.danmu_write_length_limit))
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
