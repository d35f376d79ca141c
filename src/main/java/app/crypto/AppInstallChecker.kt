package app.crypto

import android.content.Context
import android.content.pm.PackageManager

object AppInstallChecker {

    /**
     * True when the package is installed on this device.
     */
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
