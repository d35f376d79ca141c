// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which is not served. There is no Xiaomi
// push service here: registering gives this device a registration id of its own (kept in the app's
// preferences), and each command answers at once with its result, broadcast to the app's
// PushMessageReceiver as the real client does.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_SET_ACCOUNT = "set-account";

    private static final String PREFS = "mipush";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_ENABLED = "enabled";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString(KEY_REG_ID, regId).putString(KEY_APP_ID, appId).putBoolean(KEY_ENABLED, true).apply();
        Logger.log("registerPush appId=" + appId);
        sendCommandResult(context, COMMAND_REGISTER, regId);
    }

    /** The registration id, or null before registerPush. */
    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static void enablePush(Context context) {
        prefs(context).edit().putBoolean(KEY_ENABLED, true).apply();
    }

    public static void disablePush(Context context) {
        prefs(context).edit().putBoolean(KEY_ENABLED, false).apply();
    }

    public static void subscribe(Context context, String topic, String category) {
        sendCommandResult(context, COMMAND_SUBSCRIBE_TOPIC, topic);
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        sendCommandResult(context, COMMAND_SET_ACCOUNT, userAccount);
    }

    private static void sendCommandResult(Context context, String command, String argument) {
        // Disabled push answers nothing, as the service does not talk to a disabled client.
        if (!prefs(context).getBoolean(KEY_ENABLED, true)) {
            return;
        }
        MiPushCommandMessage message =
                new MiPushCommandMessage(command, 0L, null, new ArrayList<>(Arrays.asList(argument)));
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, message);
        context.sendBroadcast(intent);
    }

    /** Whether push is on for this app (true until disablePush). */
    static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, true);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
