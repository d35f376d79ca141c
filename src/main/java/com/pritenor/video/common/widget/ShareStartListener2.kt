package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

class ShareStartListener2(private val container: ShareWeChatClickListener) : ShareHelper.ShareHelperListener() {
    override fun onShareStart(): Boolean {
        // The base result is discarded; this always returns false after notifying the presenter.
        super.onShareStart()
        container.presenter.onShareStarted()
        return false
    }
}
