/*
 * Handles the SMS code response: success starts the owner's countdown, and any other code shows
 * the error toast mapped from that code.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginErrorCode

class SmsCodeObserver(private val owner: LoginBindFragment) : Observer<RespWrapperEntity<String>> {

    override fun onChanged(respWrapperEntity: RespWrapperEntity<String>?) {
        // The verification flag is cleared before anything else, even when the response is null.
        owner.isVerification = false
        respWrapperEntity?.let {
            if (it.code == LoginErrorCode.CODE_200) {
                owner.countDown()
            } else {
                owner.context?.let { context ->
                    ToastHelper.showToast(context, owner.getString(LoginErrorCode.getErrorMsg(it.code, R.string.login_get_sms_error)))
                }
            }
        }
    }
}
