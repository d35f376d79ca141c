package com.pritenor.video.common.data.entity

/**
 * Top-level vals, not const, so reads go through generated getters.
 */
val PLAYLIST_BANNER_TYPE_PLAYLIST = 2
val PLAYLIST_BANNER_TYPE_ACTIVITY = 3
