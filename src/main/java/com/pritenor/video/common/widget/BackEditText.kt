/*
 * An EditText that tells an optional listener about a specific key-down before the input method
 * handles it. It leaves the event's handling to the superclass.
 */
package com.pritenor.video.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

class BackEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : EditText(context, attrs, defStyleAttr) {
    interface OnKeyBackListener {
        fun onKeyBack()
    }

    private var onKeyBackListener: OnKeyBackListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // The listener is only notified, and the result still comes from super, so the event is
        // not consumed here.
        if (keyCode == 4 && event != null && event.action == 0) {
            onKeyBackListener?.onKeyBack()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnKeyBackListener(listener: OnKeyBackListener) {
        onKeyBackListener = listener
    }
}
