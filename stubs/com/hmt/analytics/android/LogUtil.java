// Stands in for the HMT analytics SDK (not served here): its log and context helpers, kept on
// this device only.
package com.hmt.analytics.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class LogUtil {

    static final String PREFS_NAME = "hmt_agent";

    private static String appKey = "";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * The active network's type name ("WIFI", "MOBILE"), "" when offline.
     */
    public static String getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /**
     * The last "latitude&longitude" stored under system_lat_lon, "" when none.
     */
    public static String getLocationInfo(Context context) {
        return prefs(context).getString("system_lat_lon", "");
    }

    /**
     * Stored value number index (0: default page, 1: app key), "" when unset.
     */
    public static String getStoredValue(Context context, int index) {
        String value = prefs(context).getString("stored_value_" + index, "");
        if (index == 1) {
            appKey = value;
        }
        return value;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
