package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A banner of the recommend feed.
 */
data class RecomBannerEntity(
    var bannerId: String = "",
    var bannerCover: String = "",
    var bannerUrl: String = ""
) : BaseEntity
