/*
 * Publishes true on SearchEditView's key subject when Enter goes down, and ignores the matching
 * key-up.
 */
package com.pritenor.video.common.widget

import android.view.KeyEvent
import android.view.View

internal class SearchEditKeyListener(val searchEditView: SearchEditView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                searchEditView.subjectKeyEvent.onNext(true)
            }
        }
        // Returning false leaves the key to normal handling.
        return false
    }
}
