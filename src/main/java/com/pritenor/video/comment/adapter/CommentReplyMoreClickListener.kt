/*
 * A callback that, when run, reports the comment and list position it was built with to
 * onCommentPageChanged. CommentViewHolder hands it to the reply preview view as its "more" action.
 */
package com.pritenor.video.comment.adapter

import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.widget.Callback

class CommentReplyMoreClickListener(private val listener: CommentCallback, private val comment: CommentEntity, private val position: Int)
    : Callback {

    override fun run() {
        listener.onCommentPageChanged(comment, position)
    }
}
