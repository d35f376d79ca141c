package com.pritenor.video.common.widget

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.entity.UploadImageEntity
import com.pritenor.video.video.viewmodel.CommentListViewModel
import io.reactivex.A
import io.reactivex.functions.Function

/**
 * Posts the reply only after the image upload succeeds, using the returned file URL.
 */
class CommentReplyMapper(private val viewModel: CommentListViewModel,
                         private val dialog: CommentWriteDialog
) : Function<RespWrapperEntity<UploadImageEntity>, A<RespWrapperEntity<CommentReplyEntity>>> {

    override fun apply(t: RespWrapperEntity<UploadImageEntity>):
            A<RespWrapperEntity<CommentReplyEntity>>? {
        return if (t.success()) {
            val fileUrl = t.getData().fileUrl
            viewModel.addReply(dialog.getReplayCommentRequest(fileUrl))
        } else {
            // A failed upload fails the chain with the server's message, and no reply is sent.
            A.a(CommentWriteDialog.UploadImageException(t.getErrMsg()))
        }
    }

}
