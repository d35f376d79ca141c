/*
 * Handles taps on playlist cards in search results. It opens the feed player for the tapped
 * playlist with the "search" source and reports the click. If the card's exposure was not reported
 * yet, it sends that exposure as a one-item batch with the playlist flag true, matching how
 * ExposeReportListener2 batches playlist items.
 */
package com.pritenor.video.search.fragment

import base.lib.core.util.click.ClickGuard
import android.app.Activity
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.MemorialClickListener
import com.pritenor.video.video.activity.VideoFeedPlayActivity
import java.util.ArrayList

class MemorialItemClickListener(private val fragment: SearchComplexFragment) : MemorialClickListener {
    override fun onMemorialClick(data: MemorialEntity) {
        // Returns without navigating or reporting when ClickGuard.isFastClick() is true.
        if (ClickGuard.isFastClick()) {
            return
        }
        // The cast is non-nullable, so it throws if the fragment is no longer attached when the
        // tap arrives.
        fragment.startActivity(VideoFeedPlayActivity.createIntent(fragment.activity as Activity, data.playListId, "search"))

        AnalyticsProxy.reportSearchMemorialClick()
        //上报曝光
        if (!data.reportData.reportedExpose) {
            var datas = ArrayList<BIReportInfo>();
            datas.add(data.reportData)
            fragment.viewModel.reportBatch("search", datas, true)
        }
    }

}
