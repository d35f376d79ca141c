/*
 * Reports a click to the tip view's callback as onClickBack, when one is set.
 */
package com.pritenor.ui.widget

import android.view.View

internal class BackClickListener(private val tipView: LoadTipView) : View.OnClickListener {

    override fun onClick(view: View?) {
        tipView.callback?.onClickBack()
    }
}
