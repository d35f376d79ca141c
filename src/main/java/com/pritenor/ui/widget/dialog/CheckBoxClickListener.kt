/*
 * Flips the given CheckBox each time the view this listener is attached to is clicked.
 */
package com.pritenor.ui.widget.dialog

import android.view.View
import android.widget.CheckBox

/**
 * 点击反转CheckBox的状态
 */
internal class CheckBoxClickListener(private val checkView: CheckBox) : View.OnClickListener {
    override fun onClick(v: View?) {
        checkView.isChecked = !checkView.isChecked
    }

}
