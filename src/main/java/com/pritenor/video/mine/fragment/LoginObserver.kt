/*
 * Reacts to a login response. It calls the owner's dismiss, then on a success code finishes the
 * host activity with a success toast. Otherwise it shows the error message chosen for the code,
 * and it shows nothing when the fragment has no activity.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import app.crypto.ToastHelper
import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity
import com.pritenor.video.common.data.entity.LoginErrorCode

class LoginObserver(private val owner: LoginBindFragment) : Observer<RespWrapperEntity<LoginEntity>> {

    override fun onChanged(loginEntity: RespWrapperEntity<LoginEntity>?) {
        // dismiss runs even when the response is null.
        owner.dismiss()
        loginEntity?.let {
            owner.activity?.run {
                if (it.code == LoginErrorCode.CODE_200) {
                    finish()
                    ToastHelper.showToast(this, owner.getString(R.string.login_success))
                } else {
                    ToastHelper.showToast(this, owner.getString(LoginErrorCode.getErrorMsg(it.code, R.string.login_fail)))
                }
            }
        }
    }
}
