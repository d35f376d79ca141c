/*
 * Forwards a click by emitting true on the login input view's button event stream.
 */
package com.pritenor.video.common.widget

import android.view.View

class LoginInputViewClickListener(val view: LoginInputView) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.btnEvent.onNext(true)
    }
}
