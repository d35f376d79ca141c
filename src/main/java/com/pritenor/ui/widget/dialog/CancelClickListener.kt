/*
 * Sends a click on the cancel view to the listener's onCancel, together with the underlying sheet.
 */
package com.pritenor.ui.widget.dialog

import android.view.View

internal class CancelClickListener (private val outer: CommonBottomDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        outer.listener?.onCancel(outer.dialog)
    }

}
