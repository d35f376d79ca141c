/*
 * A dialog key listener that consumes the Back key so it has no further effect, and passes every
 * other key on.
 */
package com.pritenor.video.common.widget

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> true
            else -> false
        }
    }
}
