/*
 * Interface requiring both a click and a show callback for PlaylistBanner.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.PlaylistBanner

interface PlaylistBannerListener {

    fun onBannerClick(banner: PlaylistBanner)

    fun onBannerShow(banner: PlaylistBanner)
}
