/*
 * Reacts to banned-reply state. A banned result closes any open write dialog, then shows the
 * banned notice with the entity's data. Any other result only clears that notice.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.BannedReplyEntity

internal class BannedReplyObserver2(private val commentFragment: CommentDetailFragment) : Observer<BannedReplyEntity> {

    override fun onChanged(entity: BannedReplyEntity) {
        if (entity.bannedReply()) {
            commentFragment.commentWriteDialog?.dismiss()
            commentFragment.bannedReplyHelper.showBannedReply(commentFragment.context!!, entity.data)
        } else {
            commentFragment.bannedReplyHelper.dismissBannedReply()
        }
    }
}
