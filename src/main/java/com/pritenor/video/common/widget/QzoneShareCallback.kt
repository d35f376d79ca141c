/*
 * When sharing starts, runs the base handling, then dismisses owner.owner and returns false.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

class QzoneShareCallback internal constructor(private val owner: QzoneShareClickListener) : ShareHelper.ShareHelperListener() {
    override fun onShareStart(): Boolean {
        super.onShareStart()
        owner.owner.dismiss()
        return false
    }
}
