/*
 * Adapts a LoadTipView action listener onto an ErrorView.Callback, passing back clicks through
 * unchanged and mapping retry-load to onClickRetry.
 */
package com.pritenor.video.common.widget.error

import com.pritenor.ui.widget.LoadTipView

class ErrorListenerAdapter internal constructor(private val callback: ErrorView.Callback) :
    LoadTipView.OnActionListener {
    override fun onClickBack() {
        callback.onClickBack()
    }

    override fun onRetryLoad() {
        callback.onClickRetry()
    }
}
