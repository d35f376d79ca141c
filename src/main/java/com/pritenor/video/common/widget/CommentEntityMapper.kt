package com.pritenor.video.common.widget

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.UploadImageEntity
import com.pritenor.video.video.viewmodel.CommentListViewModel
import io.reactivex.A
import io.reactivex.functions.Function

/**
 * Posts the comment only after the image upload succeeds, using the returned file URL.
 */
class CommentEntityMapper(private val viewModel: CommentListViewModel,
                          private val dialog: CommentWriteDialog
) : Function<RespWrapperEntity<UploadImageEntity>, A<RespWrapperEntity<CommentEntity>>> {

    override fun apply(t: RespWrapperEntity<UploadImageEntity>):
            A<RespWrapperEntity<CommentEntity>>? {
        return if (t.success()) {
            val fileUrl = t.getData().fileUrl
            viewModel.addComment(dialog.getAddCommentRequest(fileUrl))
        } else {
            // A failed upload fails the chain with the server's message, and no comment is posted.
            A.a(CommentWriteDialog.UploadImageException(t.getErrMsg()))
        }
    }

}
