/*
 * Appends a load-more page to CommentListViewModel's list. For a non-empty page it marks liked
 * comments and moves lastCommentId to the page's last id. It then appends the comments whose ids
 * are not in addedCommentIds, refreshes the adapter and sets LOAD_MORE_SUCCESS. An empty page only
 * sets LOAD_MORE_NO_MORE_DATA.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import io.reactivex.functions.Consumer

class LoadMoreSuccessConsumer(private val viewModel: CommentListViewModel) :
    Consumer<RespWrapperEntity<List<CommentEntity>>> {
    override fun accept(commentEntityRespWrapperEntity: RespWrapperEntity<List<CommentEntity>>) {
        if (!commentEntityRespWrapperEntity.data.isEmpty()) {
            viewModel.markLikedComments(commentEntityRespWrapperEntity.data)
            // Taken from the unfiltered page, so the cursor advances even when every comment on it
            // is already listed.
            viewModel.lastCommentId = commentEntityRespWrapperEntity.data.last().commentId
            // The old last row gets its divider back before rows are appended, and the new last
            // row loses it, so only the list's end has no line.
            viewModel.items.last().showDivLine = true
            viewModel.items.addAll(commentEntityRespWrapperEntity.data.filter {
                !viewModel.addedCommentIds.contains(
                    it.commentId
                )
            })
            viewModel.items.last().showDivLine = false
            viewModel.adapterNotifyListener.notifyDataSetChanged()
            viewModel.updateLoadingStatus(ListLoadingStatus.LOAD_MORE_SUCCESS)
        } else {
            viewModel.updateLoadingStatus(ListLoadingStatus.LOAD_MORE_NO_MORE_DATA)
        }
    }
}
