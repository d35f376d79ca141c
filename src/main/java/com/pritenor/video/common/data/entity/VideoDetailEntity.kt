package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The detail of one video as /api/video/detail sends it; videos holds the related videos that
 * the detail page lists under it (set on the client, see VideoDetailCombiner).
 */
data class VideoDetailEntity(
    var videoId: String = "",
    var videoTitle: String? = null,
    var videoDesc: String? = null,
    var videoCover: String? = null,
    var videoDuration: Int = 0,
    var videoType: Int = 0,
    var horv: String? = null,
    var tags: String? = null,
    var createAt: Long = 0,
    var playCount: Long = 0,
    var fav: Int = FAV_STATE_NOT_FAV,
    var favCount: Int = 0,
    var commentCount: Int = 0,
    var playListId: String? = null,
    var author: AuthorEntity = AuthorEntity(),
    var shareInfo: ShareInfoEntity? = null,
    var stat: StatEntity? = null,
    var videoUrl: VideoUrlEntity? = null,
    var videos: List<VideoEntity>? = null
) : BaseEntity
