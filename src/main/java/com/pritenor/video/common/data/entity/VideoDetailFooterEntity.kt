package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The footer row that ends the video detail list.
 */
data class VideoDetailFooterEntity(var type: String = "") : BaseEntity
