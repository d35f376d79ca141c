/*
 * Reports this button's click as a retry request to the tip view's callback, if any.
 */
package com.pritenor.ui.widget

import android.view.View

internal class RetryButtonClickListener(private val tipView: LoadTipView) : View.OnClickListener {

    override fun onClick(view: View?) {
        tipView.callback?.onRetryLoad()
    }
}
