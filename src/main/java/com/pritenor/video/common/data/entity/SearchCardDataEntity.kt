package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A card of the search results; cardType (SearchCardType) says which of its lists holds the hit.
 */
data class SearchCardDataEntity(
    var cardType: Int = 0,
    var video: List<VideoEntity> = ArrayList(),
    var author: List<AuthorEntity> = ArrayList(),
    var playList: List<MemorialEntity> = ArrayList()
) : BaseEntity
