package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

class ShareStartListener(private val owner: QqFriendClickListener) : ShareHelper.ShareHelperListener() {
    override fun onShareStart(): Boolean {
        super.onShareStart()
        // The sheet is dismissed as sharing starts, and false is returned whatever super returns.
        owner.owner.dialog.dismiss()
        return false
    }
}
