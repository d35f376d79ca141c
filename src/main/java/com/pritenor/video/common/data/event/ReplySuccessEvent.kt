package com.pritenor.video.common.data.event

import com.pritenor.video.common.data.entity.CommentReplyEntity

/**
 * Posted after a reply was sent; entity is the reply the server returned.
 */
data class ReplySuccessEvent(val entity: CommentReplyEntity?)
