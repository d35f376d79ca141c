/*
 * Runnable that shows the system-busy toast using the interceptor's context;
 * ErrorHandleInterceptor posts it after status 1001.
 */
package app.network.interceptor

import app.crypto.ToastHelper
import app.network.R

class SystemBusyHint(private val errorInterceptor: ErrorHandleInterceptor) : Runnable {
    override fun run() {
        ToastHelper.showToast(errorInterceptor.context, errorInterceptor.context.getString(R.string.system_busy))
    }
}
