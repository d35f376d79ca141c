/*
 * Share callback for the moments channel that dismisses the owning share sheet once sharing
 * starts, returning false.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.common.share.ShareHelper

internal class ShareMomentsCallback(private val owner: ShareMomentsClickListener) :
    ShareHelper.ShareHelperListener() {
    override fun onShareStart(): Boolean {
        super.onShareStart()
        owner.presenter.dismiss()
        return false
    }
}
