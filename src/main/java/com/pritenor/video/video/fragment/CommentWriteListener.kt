/*
 * Forwards the comment dialog's submit results to CommentDetailFragment. A new comment goes to
 * commentSuccess and a reply goes to replySuccess, both unchanged and possibly null.
 */
package com.pritenor.video.video.fragment

import android.content.DialogInterface
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.widget.CommentWriteDialog

class CommentWriteListener(private val fragment: CommentDetailFragment) :
    CommentWriteDialog.ICommentListener() {
    override fun onCommentSubmitted(commentEntity: CommentEntity?) {
        fragment.commentSuccess(commentEntity)
    }

    override fun onReplySubmitted(reply: CommentReplyEntity?) {
        fragment.replySuccess(reply)
    }

    /**
     * Dismissal adds nothing here and falls through to the base listener.
     */
    override fun onDismiss2(di: DialogInterface?) {
        super.onDismiss2(di)
    }

}
