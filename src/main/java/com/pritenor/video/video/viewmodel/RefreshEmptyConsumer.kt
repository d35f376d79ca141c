/*
 * Handles the first page of a comment list on CommentListViewModel. An empty page only shows the
 * no-comment toast. Otherwise lastCommentId becomes the page's last id and liked comments are
 * marked. A row with itemType 1 is appended, then the comments not already in addedCommentIds, and
 * the adapter is refreshed.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.R
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import app.crypto.ToastHelper
import io.reactivex.functions.Consumer

class RefreshEmptyConsumer(private val viewModel: CommentListViewModel) :
    Consumer<RespWrapperEntity<List<CommentEntity>>> {
    override fun accept(commentEntityRespWrapperEntity: RespWrapperEntity<List<CommentEntity>>) {
        if (commentEntityRespWrapperEntity.data.isEmpty()) {
            ToastHelper.showToast(viewModel.context, viewModel.context.getString(R.string.toast_no_comment))
        } else {
            // Taken before filtering, so the cursor still moves when every comment on the page was
            // already added.
            viewModel.lastCommentId = commentEntityRespWrapperEntity.data.last().commentId
            viewModel.markLikedComments(commentEntityRespWrapperEntity.data)
            val flagEntity = CommentEntity()
            flagEntity.itemType = 1
            viewModel.items.add(flagEntity)
            val newComments = commentEntityRespWrapperEntity.data.filter {
                !viewModel.addedCommentIds.contains(
                    it.commentId
                )
            }
            viewModel.items.addAll(newComments)
            // The divider is cleared on the last added entry, so the list ends without a
            // line.
            newComments.lastOrNull()?.showDivLine = false
            viewModel.adapterNotifyListener.notifyDataSetChanged()
        }
    }
}
