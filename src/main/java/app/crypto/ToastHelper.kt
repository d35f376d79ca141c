/*
 * Posts each toast request to the main looper, where ToastRunnable drops it if another toast was
 * shown under 900 ms earlier.
 */
package app.crypto

import android.content.Context
import android.os.Handler
import android.os.Looper

/** 防抖 Toast 展示工具类 */
object ToastHelper {
    
    internal var lastToastTime: Long = 0
    
    @JvmStatic
    fun showToast(context: Context, message: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(ToastRunnable(context, message))
    }
}
