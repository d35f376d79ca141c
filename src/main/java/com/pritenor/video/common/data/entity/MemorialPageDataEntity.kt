package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A card of a playlist page: its playlists (one for a playlist card).
 */
data class MemorialPageDataEntity(
    var cardType: String = "",
    var playList: List<MemorialEntity> = ArrayList()
) : BaseEntity
