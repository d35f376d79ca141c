package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

import com.pritenor.video.common.data.BIReportInfo

/**
 * A banner at the head of the playlist page: a playlist (bannerType PLAYLIST_BANNER_TYPE_PLAYLIST)
 * or an activity page (PLAYLIST_BANNER_TYPE_ACTIVITY) that bannerUrl leads to.
 */
data class PlaylistBanner(
    var bannerId: String = "",
    var bannerType: Int = 0,
    var title: String = "",
    var bannerCover: String = "",
    var bannerUrl: String = "",
    var playListId: String = "",
    var videoCount: Int = 0,
    var biInfo: BIReportInfo? = null
) : BaseEntity {
    /**
     * The BI record of this banner, made on first use with the banner's playlist id.
     */
    val reportData: BIReportInfo
        get() = biInfo ?: BIReportInfo().also {
            it.biPlaylistId = playListId
            biInfo = it
        }
}
