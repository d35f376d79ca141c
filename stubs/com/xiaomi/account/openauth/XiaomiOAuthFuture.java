// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served:
// the pending answer of an authorization.
package com.xiaomi.account.openauth;

public interface XiaomiOAuthFuture<V> {
    V getResult();
}
