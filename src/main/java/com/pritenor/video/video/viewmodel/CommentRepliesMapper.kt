package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CommentEntity
import io.reactivex.functions.Function

class CommentRepliesMapper(private val commentViewModel: CommentReplyViewModel) :
    Function<RespWrapperEntity<CommentEntity>, RespWrapperEntity<CommentEntity>> {
    /**
     * Like states are synced before emitting; null data hands a null replyList to applyLikeStates.
     */
    override fun apply(entity: RespWrapperEntity<CommentEntity>): RespWrapperEntity<CommentEntity> {
        commentViewModel.applyLikeStates(entity.data?.replyList)
        return entity
    }

}
