/*
 * Inspects each response after the rest of the chain has run and reacts to a few status codes with
 * hints for the user. The response itself is always passed on unchanged, so callers still see the
 * error code.
 */
package app.network.interceptor

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.crypto.ToastHelper
import app.network.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 异常处理
 */
class ErrorHandleInterceptor(val context: Context, val listener: ErrorHandleListener? = null)
    : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        when {
            // The 555 toast is shown on the thread running the interceptor, whereas the 401 and
            // 1001 hints are posted to the main looper as Runnables.
            response.code() == 555 -> {
                ToastHelper.showToast(context, context.getString(R.string.server_maintained))
            }
            response.code() == 401 -> {
                // The optional listener is notified first, on the interceptor's thread, before the
                // hint is queued.
                listener?.onAuthExpired()
                Handler(Looper.getMainLooper()).post(UserInfoErrorHint(this))
            }
            response.code() == 1001 -> {
                Handler(Looper.getMainLooper()).post(SystemBusyHint(this))
            }
        }

        return response
    }

    interface ErrorHandleListener{
        fun onAuthExpired()
    }
}
