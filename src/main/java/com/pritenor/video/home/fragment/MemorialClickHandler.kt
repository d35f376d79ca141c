/*
 * Handles taps on playlist cards in the playlist fragment. It ignores rapid repeat taps, logs a
 * click event for the tab type, and opens the feed player for the tapped playlist. On the hot and
 * section tabs it also reports the card's exposure if that has not been sent yet.
 */
package com.pritenor.video.home.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class MemorialClickHandler(
    private val owner: MineFragment2,
    private val tabType: String
) : MemorialItemClickListener() {
    override fun onMemorialClick(memorialEntity: MemorialEntity) {
        if (ClickGuard.isFastClick()) return

        // Other tab types log no click event but still open the player.
        when (tabType) {
            "banner" -> AnalyticsProxy.clickBanner()
            "hot" -> AnalyticsProxy.clickHot()
            "section" -> AnalyticsProxy.clickSection()
        }
        // activity!! throws if the tap arrives after the fragment is detached, and in that case
        // nothing is reported.
        owner.startActivity(
            VideoFeedPlayActivity.createIntent(
                owner.activity!!,
                memorialEntity.playListId,
                "collect"
            )
        )
        // A card whose exposure is still unreported is sent now as a one-item list; for example,
        // hot maps to playlist_hot and section maps to playlist_column, while banner sends nothing
        // here.
        if (!memorialEntity.reportData.reportedExpose && (tabType == "hot" || tabType == "section")) {
            owner.viewModel.biMemorialExposure(
                if (tabType == "hot") "playlist_hot" else "playlist_column",
                ArrayList<BIReportInfo>().apply {
                    add(memorialEntity.reportData)
                }
            )
        }
    }
}
