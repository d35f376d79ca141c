package com.pritenor.video.common.widget.error

/**
 * The view that covers a page's content when it is empty, fails or is offline.
 */
interface ErrorView {

    interface Callback {
        fun onClickBack()

        fun onClickRetry()
    }

    fun setBtnClickListener(callback: Callback)

    fun setBackIconVisible(visible: Boolean)

    fun showLoading(msg: String)

    fun showNetErrorTip(msg: String)

    fun showContentOffline(msg: String)

    fun showFailure(msg: String)

    fun hide()
}
