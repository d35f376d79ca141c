package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.video.common.data.entity.CommentReplyEntity

class ReplyClickListener internal constructor(private val commentFragment: CommentDetailFragment,
                                              private val entity: CommentReplyEntity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // replyInfo is read at click time, and the reply is selected before the dialog is
        // dismissed.
        commentFragment.viewModel.selectReply(entity, commentFragment.replyInfo)
        commentFragment.commentDialog.dismiss()
    }

}
