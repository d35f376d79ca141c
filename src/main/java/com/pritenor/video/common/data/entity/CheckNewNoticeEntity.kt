package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * Whether the user has unread notices (existRed), when to ask again (gapTime, seconds) and whose
 * notices these are; a push message carries the same shape.
 */
data class CheckNewNoticeEntity(
    var existRed: Boolean = false,
    var gapTime: Long = 0,
    var userId: String = ""
) : BaseEntity
