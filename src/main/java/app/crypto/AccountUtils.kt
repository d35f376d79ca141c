package app.crypto

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

object AccountUtils {

    /**
     * The device's IMEI, or null when it cannot be read (no permission, no telephony).
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            tm?.deviceId
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The Android ID of this device and user, or "" when there is none.
     */
    @SuppressLint("HardwareIds")
    fun getUid(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
