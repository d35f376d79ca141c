/*
 * Reacts to banned-reply updates on the playlist screen: a ban closes any open comment-writing
 * dialog and shows the ban notice, and anything else hides that notice.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.BannedReplyEntity

internal class BannedReplyObserver(
    private val fragment: PlaylistDetailFragment
) : Observer<BannedReplyEntity> {

    override fun onChanged(bannedReplyEntity: BannedReplyEntity) {
        bannedReplyEntity.let {
            if (it.bannedReply()) {
                fragment.commentWriteDialog?.dismiss()
                // Throws if the fragment is detached when an update arrives, because context is
                // forced non-null.
                fragment.bannedReplyHelper.showBannedReply(fragment.context!!, it.data)
            } else {
                fragment.bannedReplyHelper.dismissBannedReply()
            }
        }
    }
}
