/*
 * Forwards a click to the login input view's action handler.
 */
package com.pritenor.video.common.widget

import android.view.View

class LoginInputActionClickListener(val view: LoginInputView) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.onActionClick()
    }
}
