/*
 * Chains an image upload into posting a reply. Given the upload response, a success builds the
 * dialog's reply request with the returned file URL and hands back the view model's addReply
 * observable. A failure fails the stream with an upload error instead.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import com.pritenor.video.common.data.entity.UploadImageEntity
import com.pritenor.video.video.viewmodel.CommentListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class CommentReplyMapper(private val viewModel: CommentListViewModel,
                         private val dialog: CommentWriteDialog
) : Function<RespWrapperEntity<UploadImageEntity>, Observable<RespWrapperEntity<CommentReplyEntity>>> {

    override fun apply(t: RespWrapperEntity<UploadImageEntity>):
            Observable<RespWrapperEntity<CommentReplyEntity>>? {
        return if (t.success()) {
            val fileUrl = t.data.fileUrl
            viewModel.addReply(dialog.getReplayCommentRequest(fileUrl))
        } else {
            // The upload message becomes the error text, or an empty string when the message is
            // null.
            Observable.error(CommentWriteDialog.UploadImageException(t.msg.orEmpty()))
        }
    }

}
