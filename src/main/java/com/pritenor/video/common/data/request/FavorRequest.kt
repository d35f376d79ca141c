package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/fav/add and /api/fav/remove: the videos and playlists to add or remove.
 */
class FavorRequest(val videoIds: List<String>, val playListIds: List<String>) : BaseEntity
