/*
 * On retry, empties the verification input, then emits true on the view's retry event stream.
 */
package com.pritenor.video.common.widget

import android.view.View

class LoginVerificationRetryClickListener(private val view: LoginVerificationView) : View.OnClickListener{

    override fun onClick(v: View?) {
        view.binding.verificationInput.setText("")
        view.retryEvent.onNext(true)
    }

}
