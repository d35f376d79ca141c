package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * Like state values, where zero is the normal, not-liked state.
 */
const val STATE_IS_NORMAL = 0

const val STATE_IS_LIKED = 1


const val NORMAL_IMAGE = 0

const val LONG_IMAGE = 1

/**
 * A comment on a video or playlist, with its first replies. itemType is set on the client: 3 a
 * plain comment (the comment list's delegate takes 2 and 3), 1 the title row, 2 a hot comment.
 */
data class CommentEntity(
    var commentId: String = "",
    var userId: String = "",
    var nickname: String = "",
    var icon: String = "",
    var content: String = "",
    var gmtCreate: Long = 0,
    var likeCount: Int = 0,
    var likeState: Int = STATE_IS_NORMAL,
    var replyCount: Int = 0,
    var replyList: List<CommentReplyEntity> = ArrayList(),
    var imageUrl: String = "",
    var lessImageUrl: String = "",
    var mimeType: String = "",
    var longImageIcon: Int = NORMAL_IMAGE,
    var itemType: Int = 3,
    var showDivLine: Boolean = true
) : BaseEntity {
    fun liked(): Boolean = likeState == STATE_IS_LIKED
}
