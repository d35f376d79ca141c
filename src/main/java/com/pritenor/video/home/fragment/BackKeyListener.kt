/*
 * Consumes the back key for a dialog by returning true on both key down and key up, so the key
 * never reaches the dialog's own handling; every other key returns false and gets the normal
 * handling.
 */
package com.pritenor.video.home.fragment

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
