package com.pritenor.video.common.data.event

import com.pritenor.video.common.data.entity.CommentReplyEntity

/**
 * Posted after a reply was deleted, so the lists that show it drop it.
 */
data class DeleteReplyComment(val entity: CommentReplyEntity)
