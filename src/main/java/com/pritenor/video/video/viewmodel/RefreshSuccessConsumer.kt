/*
 * Passes a non-empty refresh result to CommentListViewModel, marking liked comments first and then
 * inserting them as hot comments. An empty list leaves the view model unchanged.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import io.reactivex.functions.Consumer

class RefreshSuccessConsumer(private val viewModel: CommentListViewModel) :
    Consumer<RespWrapperEntity<ArrayList<CommentEntity>>> {
    override fun accept(commentEntityRespWrapperEntity: RespWrapperEntity<ArrayList<CommentEntity>>) {
        if (!commentEntityRespWrapperEntity.data.isEmpty()) {
            viewModel.markLikedComments(commentEntityRespWrapperEntity.data)
            viewModel.insertHotComments(commentEntityRespWrapperEntity.data)
        }
    }
}
