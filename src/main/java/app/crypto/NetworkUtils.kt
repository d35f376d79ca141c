/*
 * Looks only at the active network: one method asks whether it is connected, the other also
 * requires it to be mobile. A missing service or network gives false in both.
 */
package app.crypto

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    fun isMobileConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        return info != null && info.type == ConnectivityManager.TYPE_MOBILE && info.isConnected
    }
}
