/*
 * Runs on the main thread and shows a short toast with centered text, skipping it if the previous
 * toast was under 900 ms ago.
 */
package app.crypto

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

internal class ToastRunnable(private val context: Context, private val message: String) : Runnable {
    
    override fun run() {
        if (SystemClock.elapsedRealtime() - ToastHelper.lastToastTime < 900.toLong()) {
            return
        }
        ToastHelper.lastToastTime = SystemClock.elapsedRealtime()
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        val toastView = toast.view
        // The toast view may be null, in which case the message text is not centered.
        val textView = toastView?.findViewById<TextView>(android.R.id.message)
        textView?.gravity = Gravity.CENTER
        toast.show()
    }
}
