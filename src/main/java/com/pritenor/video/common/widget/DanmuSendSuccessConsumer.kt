/*
 * Handles a successful danmu send: toasts success, clears the input, hides the keyboard and
 * dismisses the dialog, then notifies the listener before making the send button clickable again.
 */
package com.pritenor.video.common.widget

import android.app.Activity
import app.crypto.KeyboardHelper
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuSendResultEntity
import io.reactivex.functions.Consumer

internal class DanmuSendSuccessConsumer(private val owner: DanmuWriteDialog, private val text: String) : Consumer<RespWrapperEntity<DanmuSendResultEntity>> {
    override fun accept(it: RespWrapperEntity<DanmuSendResultEntity>) {
        ToastHelper.showToast(
                owner.context!!, owner.context!!.resources.getString(R.string.danmu_send_success))
        owner.binding.inputEdit.setText("")
        // The cast requires the dialog's context to be an Activity; any other context throws
        // ClassCastException here.
        KeyboardHelper.hideSoftInput(owner.context as Activity)
        owner.dismiss()
        owner.mListener?.onSendSuccess(owner.mDataInfo!!, text)
        owner.binding.sendText.isClickable = true
    }

}
