// Stands in for the HMT analytics SDK (not served here): reads the device facts it reports.
package com.hmt.analytics.android;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class Logger {

    public static JSONObject resolveDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("package_name", context.getPackageName());
        } catch (JSONException e) {
            LogUtil.log("Logger", e.getMessage());
        }
        return info;
    }
}
