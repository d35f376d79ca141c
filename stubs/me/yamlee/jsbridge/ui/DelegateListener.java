// Stand-in for me.yamlee.jsbridge (not served): the callbacks a bridged web page hands to its host
// for the header's right button, the error view and the "more" menu.
package me.yamlee.jsbridge.ui;

import me.yamlee.jsbridge.model.ListIconTextModel;

public interface DelegateListener {
    void onClickHeaderRight(String text);

    void onClickErrorView();

    void onClickMoreMenuItem(ListIconTextModel menu);
}
