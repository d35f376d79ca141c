/*
 * Reports banner exposures and handles banner taps for the playlist fragment. When a banner is
 * shown or tapped, its reportData is sent as a one-item playlist_banner exposure if it is not yet
 * marked reported. A tap also logs a click and routes to the banner's URL.
 */
package com.pritenor.video.home.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.PlaylistBanner
import com.pritenor.video.common.util.UriRouter
import com.pritenor.video.common.base.PlaylistBannerListener
import com.pritenor.video.report.AnalyticsProxy

class PlaylistBannerCallback(private val owner: MineFragment2) : PlaylistBannerListener {
    override fun onBannerShow(entity: PlaylistBanner) {
        if (!entity.reportData.reportedExpose) {
            owner.viewModel.biMemorialExposure(
                "playlist_banner",
                ArrayList<BIReportInfo>().apply {
                    add(entity.reportData)
                })
        }
    }

    override fun onBannerClick(entity: PlaylistBanner) {
        // Rapid repeat taps return here, before any logging, routing or reporting.
        if (ClickGuard.isFastClick()) return

        AnalyticsProxy.clickBanner()
        // This throws if the fragment has no activity, and the exposure step below is then
        // skipped.
        UriRouter.route(owner.activity!!, entity.bannerUrl)
        if (!entity.reportData.reportedExpose) {
            owner.viewModel.biMemorialExposure(
                "playlist_banner",
                ArrayList<BIReportInfo>().apply {
                    add(entity.reportData)
                })
        }
    }
}
