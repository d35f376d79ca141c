package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The bullet comment as the server kept it after sending.
 */
data class DanmuSendResultEntity(
    var barrageId: String = "",
    var videoId: String = "",
    var offset: Long = 0,
    var content: String = ""
) : BaseEntity
