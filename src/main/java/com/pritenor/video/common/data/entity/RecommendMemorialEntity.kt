package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A page of the all-playlists list: playlist cards and the tracking ids of the page.
 */
data class RecommendMemorialEntity(
    var pageData: List<MemorialPageDataEntity> = ArrayList(),
    var stat: StatEntity? = null
) : BaseEntity
