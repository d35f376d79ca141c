/*
 * When sharing starts, runs the base handling, then dismisses the host's dialog and returns false.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

internal class ShareStartListener(private val owner: QqFriendClickListener) : ShareHelper.ShareHelperListener() {
    override fun onShareStart(): Boolean {
        super.onShareStart()
        owner.host.dialog.dismiss()
        return false
    }
}
