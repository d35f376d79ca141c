package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

internal class ShareStartListener2(private val container: ShareWeChatClickListener) : ShareHelper.ShareHelperListener() {
    override fun onShareStart(): Boolean {
        // The base result is discarded; this always returns false after dismissing the sheet.
        super.onShareStart()
        container.presenter.dismiss()
        return false
    }
}
