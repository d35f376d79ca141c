package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * Top-level vals, not const, so reads go through generated getters.
 */
val PLAYLIST_BANNER_TYPE_PLAYLIST = 2
val PLAYLIST_BANNER_TYPE_ACTIVITY = 3

/**
 * The head of the playlist page: the banners, the hot playlists and the column playlists.
 */
data class PlaylistHeaderEntity(
    var bannerData: List<PlaylistBanner> = ArrayList(),
    var playListHot: List<MyPlayListEntity> = ArrayList(),
    var playListColumn: List<MyPlayListEntity> = ArrayList()
) : BaseEntity
