package com.pritenor.video.common.data.event

/**
 * Posted after a comment was deleted: position is its place in the comment list (-1 unknown),
 * needNotifyAdapter whether that list must remove it, deleteCount the comments gone with it
 * (the comment and its replies).
 */
data class DeletedCommentEvent(val position: Int, val needNotifyAdapter: Boolean, val deleteCount: Int)
