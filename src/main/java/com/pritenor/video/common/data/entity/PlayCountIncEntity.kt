package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The play count of a video after the server counted one more play.
 */
data class PlayCountIncEntity(var videoId: String = "", var playCount: Long = 0) : BaseEntity
