package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The ids of the videos and playlists the user has favourited.
 */
data class FavoritedData(
    var videoIds: ArrayList<String> = ArrayList(),
    var playListIds: ArrayList<String> = ArrayList()
) : BaseEntity
