/*
 * Handles a failed danmu send: shows a failure toast, makes the send button clickable again, and
 * passes the dialog's data, the text and the error to its listener.
 */
package com.pritenor.video.common.widget

import app.crypto.ToastHelper
import com.pritenor.video.R
import io.reactivex.functions.Consumer

internal class DanmuSendFailConsumer(private val owner: DanmuWriteDialog, private val text: String) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        ToastHelper.showToast(
                owner.context!!, owner.context!!.resources.getString(R.string.danmu_send_fail))
        owner.binding.sendText.isClickable = true
        owner.mListener?.onFail(owner.mDataInfo!!, text, t)
    }
}
