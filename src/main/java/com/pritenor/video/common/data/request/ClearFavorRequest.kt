package com.pritenor.video.common.data.request

import com.pritenor.video.common.BaseEntity

/**
 * Body of /api/fav/clear: type 1 clears the favourite videos, 2 the favourite playlists.
 */
class ClearFavorRequest(val type: Int) : BaseEntity
