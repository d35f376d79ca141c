package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A user who replied to or liked the user's comment, as listed in a notice.
 */
data class Commentator(var userName: String = "", var userIcon: String = "") : BaseEntity
