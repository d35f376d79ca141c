/*
 * Applies one page of a comment-detail response to CommentReplyViewModel. On success the replies
 * are appended and the adapter is refreshed. When the page key is "0" (the first page), the list
 * is first rebuilt with the comment itself and a title row. A failure either reports a deleted
 * comment or shows a load error.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import com.pritenor.video.common.data.entity.CommentReplyEntity
import io.reactivex.functions.Consumer
import app.crypto.ToastHelper.showToast

class CommentDetailConsumer(
    private val viewModel: CommentReplyViewModel,
    private val pageKey: String
) : Consumer<RespWrapperEntity<CommentEntity>> {
    override fun accept(it: RespWrapperEntity<CommentEntity>) {
        if (it.success() && it.data != null) {
            // With three replies on page "0", items ends as [comment, title, r1, r2, r3], while
            // later pages only append.
            if (pageKey == "0") {
                viewModel.items.clear()
                viewModel.loadingState.value = false
                viewModel.commentEntity = it.data
                val commentReplyEntity: CommentReplyEntity =
                    CommentReplyEntity.CREATOR.mapFrom(it.data)
                commentReplyEntity.apply {
                    showBottomDivideLine = false
                }
                viewModel.applyLikeState(commentReplyEntity)
                val titleCommentReply: CommentReplyEntity = CommentReplyEntity.CREATOR.titleTypeEntity
                viewModel.items.add(commentReplyEntity)
                viewModel.items.add(titleCommentReply)
            }
            viewModel.items.addAll(it.data.replyList)
            viewModel.adapterNotifyListener.notifyDataSetChanged()
            // Only an empty page ends paging, and a short but non-empty page still reports
            // LOAD_MORE_SUCCESS.
            if (it.data.replyList.isEmpty()) {
                viewModel.loadingStatus.value = ListLoadingStatus.LOAD_MORE_NO_MORE_DATA
            } else {
                viewModel.loadingStatus.value = ListLoadingStatus.LOAD_MORE_SUCCESS
            }
        } else {
            // 5002: the comment no longer exists
            if (it.code == 5002) {
                viewModel.showLoading("")
                showToast(viewModel.context, viewModel.context.getString(R.string.toast_comment_deleted))
            } else {
                // The first-page flag is passed along with the message, and a null message becomes
                // an empty string.
                viewModel.showLoadError(pageKey == "0", it.msg ?: "")
            }
        }
    }
}
