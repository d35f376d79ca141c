/*
 * Consumes back-key events so a dialog using it is not dismissed by back.
 */
package com.pritenor.video.common.widget

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener2 : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK
}
