package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A bullet comment of a video: offset is its time in the video in milliseconds, color a "#RRGGBB"
 * colour.
 */
data class DanmuEntity(
    var barrageId: String = "",
    var videoId: String = "",
    var userId: String = "",
    var offset: Long = 0,
    var content: String = "",
    var color: String = ""
) : BaseEntity
