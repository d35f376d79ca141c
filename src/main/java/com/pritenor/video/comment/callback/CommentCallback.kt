/*
 * Listener interface a comment list uses to report actions on one top-level comment, such as
 * selection, paging, scrolling, hiding, pinning, sharing and promoting.
 */
package com.pritenor.video.comment.callback

import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity

interface  CommentCallback{


    fun onCommentSelected(entity: CommentEntity)


    fun onCommentPageChanged(entity: CommentEntity, page: Int)

    /**
     * Receives the first and last visible item positions alongside the comment.
     */
    fun onCommentRangeChanged(entity: CommentEntity, firstVisibleItem: Int, lastVisibleItem: Int)

   fun onCommentReplySelected(entity: CommentReplyEntity)

    fun onCommentHidden(entity: CommentEntity)

    fun onCommentPinned(entity: CommentEntity)

    fun onCommentShared(entity: CommentEntity)

    fun onCommentPromoted(entity: CommentEntity)
}
