// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served.
// There is no Xiaomi account app to ask, so authorizing grants at once: the future holds a fresh
// one-time code, which the app sends on to its own server like a real one.
package com.xiaomi.account.openauth;

import android.app.Activity;

import java.util.UUID;

public class XiaomiOAuthorize {
    private long appId;
    private String redirectUrl;
    private String state;
    private int[] scope;
    private boolean keepCookies;

    public XiaomiOAuthorize setAppId(long appId) {
        this.appId = appId;
        return this;
    }

    public XiaomiOAuthorize setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public XiaomiOAuthorize setState(String state) {
        this.state = state;
        return this;
    }

    public XiaomiOAuthorize setScope(int[] scope) {
        this.scope = scope;
        return this;
    }

    public XiaomiOAuthorize setKeepCookies(boolean keepCookies) {
        this.keepCookies = keepCookies;
        return this;
    }

    public XiaomiOAuthFuture<XiaomiOAuthResults> startGetOAuthCode(Activity activity) {
        final XiaomiOAuthResults results;
        if (appId <= 0 || redirectUrl == null || redirectUrl.isEmpty()) {
            results = XiaomiOAuthResults.error(-1, "invalid app id or redirect url");
        } else {
            results = XiaomiOAuthResults.code("mi-" + appId + "-" + UUID.randomUUID(), state);
        }
        return new XiaomiOAuthFuture<XiaomiOAuthResults>() {
            @Override
            public XiaomiOAuthResults getResult() {
                return results;
            }
        };
    }
}
