package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

class ShareStartHandler(private val shareOpenHandler: WeiboClickListener) :
    ShareHelper.ShareHelperListener() {

    /**
     * Runs the base handling, then dismisses the listener's sheet. It always returns false.
     */
    override fun onShareStart(): Boolean {
        super.onShareStart()
        shareOpenHandler.shareSheetDialog.dismiss()
        return false
    }
}
