// Stands in for the HMT analytics SDK (not served here): its SharedPreferences store.
package com.hmt.analytics.util;

import android.content.Context;

public class PrefsUtil {

    public static void putValue(Context context, String key, Object value) {
        context.getSharedPreferences("hmt_agent", Context.MODE_PRIVATE)
                .edit().putString(key, String.valueOf(value)).apply();
    }
}
