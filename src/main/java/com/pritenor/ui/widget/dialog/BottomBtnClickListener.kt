/*
 * Reports a click on one bottom-sheet row to the sheet's listener, by that row's index.
 */
package com.pritenor.ui.widget.dialog

import android.view.View

internal class BottomBtnClickListener (private val outer: CommonBottomDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        outer.listener?.onButtonClick(index)
    }

}
