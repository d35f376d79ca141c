package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A category row of the playlist page with its playlists.
 */
data class CategoryPlay(
    var category: Category = Category(),
    var playList: List<MemorialEntity> = ArrayList()
) : BaseEntity
