// Stand-in for the QQ SDK (com.tencent.tauth), which is not served: the callback that
// Tencent's login and share calls answer through.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
