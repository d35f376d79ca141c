package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A page of a feed: the cards, and the tracking ids of the page.
 */
data class VideoFeedListEntity(
    var pageData: List<PageVideoEntity> = ArrayList(),
    var stat: StatEntity = StatEntity()
) : BaseEntity
