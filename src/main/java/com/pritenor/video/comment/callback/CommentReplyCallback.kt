/*
 * Listener for reply-level events: selecting a reply, a change in its visible item range, and a
 * CommentReplyInfo arriving for the reply it belongs to.
 */
package com.pritenor.video.comment.callback

import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.info.CommentReplyInfo

interface CommentReplyCallback {


    fun onReplySelected(entity: CommentReplyEntity)

    fun onReplyRangeChanged(entity: CommentReplyEntity, firstVisibleItem: Int, lastVisibleItem: Int)

    fun onReplyInfoLoaded(entity: CommentReplyEntity, info: CommentReplyInfo)
}
