package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A user who liked a video: a signed-in user by userId, anyone else by deviceId; icon is the
 * avatar shown in the like list.
 */
data class LikeAuthor(
    var userId: String = "",
    var deviceId: String = "",
    var icon: String = ""
) : BaseEntity
