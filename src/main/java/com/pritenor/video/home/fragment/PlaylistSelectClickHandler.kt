/*
 * Handles taps on selected-playlist items. After the fast-click guard it logs the click and opens
 * the feed player for the playlist. It then reports the item as a one-item playlist_select
 * exposure if it has not been reported yet.
 */
package com.pritenor.video.home.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.base.PlaylistItemListener
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class PlaylistSelectClickHandler(private val owner: MineFragment2) : PlaylistItemListener() {
    override fun onPlaylistClick(entity: MyPlayListEntity) {
        if (ClickGuard.isFastClick()) return

        AnalyticsProxy.clickSelected()
        // activity!! throws if the fragment is detached; the player is opened before the exposure
        // is sent.
        owner.startActivity(
            VideoFeedPlayActivity.createIntent(
                owner.activity!!,
                entity.playListId,
                "collect"
            )
        )
        if (!entity.reportData.reportedExpose) {
            owner.viewModel.biMemorialExposure(
                "playlist_select",
                ArrayList<BIReportInfo>().apply {
                    add(entity.reportData)
                })
        }
    }
}
