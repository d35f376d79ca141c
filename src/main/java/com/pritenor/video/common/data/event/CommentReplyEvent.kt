package com.pritenor.video.common.data.event

/**
 * Posted when the user chooses to reply to a comment of the list of pageType.
 */
data class CommentReplyEvent(
    val pageType: String,
    val commentId: String,
    val replyId: String,
    val replyName: String
)
