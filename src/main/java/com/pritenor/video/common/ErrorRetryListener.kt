package com.pritenor.video.common

import com.pritenor.video.common.widget.error.ErrorView

class ErrorRetryListener constructor(private val fragment: BaseFragment<*>) : ErrorView.Callback {
    override fun onClickBack() {
        fragment.finishActivity()
    }

    /**
     * Hides the error view before onLoadTipClickRetry, so a status posted by the retry is not hidden
     * afterwards.
     */
    override fun onClickRetry() {
        fragment.errorView?.hide()
        fragment.onLoadTipClickRetry()
    }
}
