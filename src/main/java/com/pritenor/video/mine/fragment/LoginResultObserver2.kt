/*
 * Reacts to the login response. It always calls dismiss first. On code 200 it finishes the host
 * activity and shows a success toast; any other code shows the error text for that code, with
 * login_fail passed as the default.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.entity.LoginErrorCode
import app.crypto.ToastHelper

internal class LoginResultObserver2(val fragment: LoginMobileFragment) :
    Observer<RespWrapperEntity<LoginEntity>> {
    override fun onChanged(it: RespWrapperEntity<LoginEntity>?) {
        fragment.dismiss()
        // A null response, or a fragment with no activity, ends after dismiss with no toast.
        if (it != null) {
            fragment.activity?.apply {
                if (it.code == LoginErrorCode.CODE_200) {
                    finish()
                    ToastHelper.showToast(this, fragment.getString(R.string.login_success))
                } else {
                    ToastHelper.showToast(
                        this,
                        fragment.getString(LoginErrorCode.getErrorMsg(it.code, R.string.login_fail))
                    )
                }
            }
        }
    }

}
