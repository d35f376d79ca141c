package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The videos the server recommends after a video (detail page and feed play).
 */
data class RelatedVideoEntity(var recommendVideoDetailList: List<VideoEntity> = ArrayList()) : BaseEntity
