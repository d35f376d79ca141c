/*
 * Produces device descriptors from a Context: the locale as language_country, the screen as a
 * named width class or width-by-height, and a constant schema version. Locale and resolution are
 * computed once and then served from static fields.
 */
package app.crypto;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Device Information Helpers.
 */

public class DeviceParams {
    private static String cachedResolution;

    private static String cachedLocale;

    static String getLocale(Context context) {
        // Cached after the first call, so later locale changes are not picked up; en-US yields
        // "en_US".
        if (TextUtils.isEmpty(cachedLocale)) {
            Locale locale = context.getResources().getConfiguration().locale;
            cachedLocale = locale.getLanguage() + "_" + locale.getCountry();
        }
        return cachedLocale;
    }

    static String getSchemaVersion() {
        return "1";
    }

    static String getResolution(Context context) {
        if (TextUtils.isEmpty(cachedResolution)) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            if (metrics.widthPixels == 720) {
                cachedResolution = "hd720";
            } else if (metrics.widthPixels == 1080) {
                cachedResolution = "hd1080";
            } else if (metrics.widthPixels == 1440) {
                cachedResolution = "hd1440";
            } else if (metrics.widthPixels == 2160) {
                cachedResolution = "hd2160";
            } else {
                // Unlabelled widths fall back to both dimensions, e.g. 800 by 1280 gives
                // "800x1280"; being cached, it reflects the orientation at first call.
                cachedResolution = metrics.widthPixels + "x" + metrics.heightPixels;
            }
        }
        return cachedResolution;
    }
}
