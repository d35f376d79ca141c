/*
 * Opens the video detail screen with source "mine" when a history video is clicked, then records a
 * recently-watched click.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.VideoClickListener
import com.pritenor.video.video.activity.VideoDetailActivity

class MineVideoClickListener(private val fragment: MineFragment) : VideoClickListener {
    override fun onVideoClick(entity: VideoEntity) {
        fragment.startActivity(VideoDetailActivity.createIntent(fragment.activity!!, entity.videoId, "mine"))
        AnalyticsProxy.clickRecentlyWatch();
    }
}
