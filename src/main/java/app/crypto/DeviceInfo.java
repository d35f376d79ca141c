/*
 * Static getters that collect device, OS, app-version and network facts as strings or an int for
 * callers in app.crypto. getMiui builds on getMiuiVersion, and both app-version getters share
 * getPackageInfo, which looks up this app's own package.
 */
package app.crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import app.base.util.system.PropertyReader;

/**
 * Device and app facts sent with every request.
 */

public class DeviceInfo {

    static String getDevice() {
        return Build.DEVICE;
    }

    static String getModel() {
        return Build.MODEL;
    }

    /**
     * The MIUI version name (e.g. "V12"), "" when not MIUI.
     */
    static String getMiuiVersion() {
        String version = PropertyReader.INSTANCE.getProperty("ro.miui.ui.version.name");
        // PropertyReader gives null when the reflective call fails and "" when the property is
        // unset, so both cases become "" here and getMiui treats them the same.
        return version == null ? "" : version;
    }

    /**
     * "1" on MIUI, else "0".
     */
    static String getMiui() {
        return TextUtils.isEmpty(getMiuiVersion()) ? "0" : "1";
    }

    static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The system build's incremental version.
     */
    static String getVersion() {
        return Build.VERSION.INCREMENTAL;
    }

    static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionName can be null even when the package info was found, so it is checked
        // separately.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is an int, e.g. 123 becomes "123". The result is "" only when the lookup
        // failed.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /**
     * The ConnectivityManager type of the active network (TYPE_WIFI, TYPE_MOBILE, ...), -1 when
     * there is none.
     */
    static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The service can be missing, and getActiveNetworkInfo is null when no network is active;
        // either case gives -1.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    /**
     * Milliseconds since the epoch.
     */
    static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for basic package info only. If the lookup fails, null is returned and
            // the version getters fall back to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
