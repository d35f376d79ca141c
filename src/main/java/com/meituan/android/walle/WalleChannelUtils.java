/*
 * Locates the installed APK via ApplicationInfo.sourceDir and hands that file to ApkChannelReader,
 * which reads either a channel record or a map of extra key/value pairs. Each public lookup
 * resolves the path and reads the file again; nothing is cached.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class WalleChannelUtils {
    private WalleChannelUtils() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the fallback, so null comes back whenever no channel info is read.
        return getChannelOrDefault(context, null);
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        ChannelInfo channelInfo = readChannelInfo(context);
        // The fallback applies only when no ChannelInfo comes back; a ChannelInfo with a null
        // channel still yields null.
        if (channelInfo == null) {
            return defaultValue;
        }
        return channelInfo.getChannel();
    }

    @Nullable
    private static String getApkPath(@NonNull Context context) {
        // Any failure while reading application info becomes a null path instead of propagating.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Nullable
    public static ChannelInfo readChannelInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        return ApkChannelReader.readChannelInfo(new File(apkPath));
    }

    @Nullable
    public static Map<String, String> getExtraInfoMap(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        return ApkChannelReader.readExtraInfo(new File(apkPath));
    }

    @Nullable
    public static String getExtraInfoValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> extraInfoMap = getExtraInfoMap(context);
        if (extraInfoMap == null) {
            return null;
        }
        // Returns null both when the map is missing and when the key is absent, so callers cannot
        // tell these cases apart.
        return extraInfoMap.get(key);
    }
}
