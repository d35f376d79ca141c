/*
 * A DelegateListener whose header-right, error-view and more-menu callbacks all do nothing, so
 * those events are ignored.
 */
package com.pritenor.video.injection

import me.yamlee.jsbridge.model.ListIconTextModel
import me.yamlee.jsbridge.ui.DelegateListener

class EmptyDelegateListener : DelegateListener {

    override fun onClickHeaderRight(text: String?) {
    }

    override fun onClickErrorView() {
    }

    override fun onClickMoreMenuItem(menu: ListIconTextModel?) {
    }
}
