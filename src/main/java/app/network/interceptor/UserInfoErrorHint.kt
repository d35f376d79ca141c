/*
 * Runnable that shows the user-info error toast using the interceptor's context;
 * ErrorHandleInterceptor posts it after a 401 response.
 */
package app.network.interceptor

import app.crypto.ToastHelper
import app.network.R

class UserInfoErrorHint(private val errorInterceptor: ErrorHandleInterceptor) : Runnable {
    override fun run() {
        ToastHelper.showToast(errorInterceptor.context, errorInterceptor.context.getString(R.string.user_info_error_hint))
    }
}
