package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.video.common.data.entity.CommentReplyEntity

class ReplyClickListener internal constructor(private val commentFragment: CommentDetailFragment,
                                              private val entity: CommentReplyEntity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // clickedPos is read at click time, and the reply is deleted before the dialog is
        // dismissed.
        commentFragment.viewModel.deleteReply(entity, commentFragment.clickedPos)
        commentFragment.deleteDialog.dismiss()
    }

}
