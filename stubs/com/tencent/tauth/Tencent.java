// Stand-in for the QQ SDK's entry class (com.tencent.tauth.Tencent), which is not served.
// There is no QQ app to hand a request to. Login grants at once: the listener gets the openid of
// the QQ user signed in on the device (one user has one openid for an app, the same at each login)
// and a fresh access token, which the app sends on to its own server like real ones. Share answers the
// way the SDK does when QQ is not installed, and joining a group reports false.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    /** The QQ user signed in to QQ on this device. */
    public static String user = "10001";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            JSONObject answer = new JSONObject();
            answer.put("openid", "qq-" + appId + "-" + user);
            answer.put("access_token", UUID.randomUUID().toString());
            answer.put("expires_in", 7776000);
            // answered later, as the real SDK answers once QQ's own screen returns
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
            return 0;
        } catch (JSONException e) {
            if (listener != null) listener.onError(new UiError(-1, e.getMessage(), null));
            return -1;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public boolean joinQQGroup(Activity activity, String key) {
        return false;
    }

    /**
     * No request ever leaves this stand-in, so no activity result belongs to it.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed (app " + appId + ")", null));
        }
    }
}
