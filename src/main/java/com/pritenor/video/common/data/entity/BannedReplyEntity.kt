package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The answer of /api/comment/ban: data holds the reason when the user may not comment, else "".
 */
data class BannedReplyEntity(var code: Int = 0, var msg: String = "", var data: String = "") : BaseEntity {
    fun bannedReply(): Boolean = data.isNotEmpty()
}
