/*
 * Click handler for a comment's like control: each click forwards the comment it was built with to
 * the callback's onCommentPromoted.
 */
package com.pritenor.video.comment.adapter

import android.view.View
import com.pritenor.video.comment.callback.CommentCallback
import com.pritenor.video.common.data.entity.CommentEntity

class CommentLikeClickListener(private val listener: CommentCallback, private val comment: CommentEntity)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onCommentPromoted(comment)
    }
}
