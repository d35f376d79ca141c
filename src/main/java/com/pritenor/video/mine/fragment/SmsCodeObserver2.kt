/*
 * Reacts to the result of the SMS-code request. On code 200 it starts the fragment's countdown.
 * Any other code shows the error text for that code, with login_get_sms_error passed as the
 * default.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginErrorCode
import app.crypto.ToastHelper

internal class SmsCodeObserver2(val fragment: LoginMobileFragment) : Observer<RespWrapperEntity<String>> {
    override fun onChanged(it: RespWrapperEntity<String>?) {
        // Reset before anything else, for every result, including null.
        fragment.isVerification = false
        if (it != null) {
            if (it.code == LoginErrorCode.CODE_200) {
                fragment.countDown()
            } else {
                // No toast is shown if the fragment has no context.
                fragment.context?.apply {
                    ToastHelper.showToast(
                        this,
                        fragment.getString(LoginErrorCode.getErrorMsg(it.code, R.string.login_get_sms_error))
                    )
                }
            }
        }
    }

}
