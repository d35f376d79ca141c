/*
 * Handles a tap on a memorial item by opening VideoFeedPlayActivity for the item's playListId. It
 * then reports the item's report data through the fragment's view model if its exposure has not
 * yet been reported.
 */
package com.pritenor.video.home.fragment

import base.lib.core.util.click.ClickGuard
import android.app.Activity
import com.pritenor.video.common.data.BIReportInfo
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.video.activity.VideoFeedPlayActivity

class MemorialItemClickHandler(private val fragment: MemorialFragment) : MemorialItemClickListener() {
    override fun onMemorialClick(memorialEntity: MemorialEntity) {
        // A fast repeat click does nothing: no navigation and no report.
        if (ClickGuard.isFastClick()) {
            return
        }
        fragment.apply {
            startActivity(
                VideoFeedPlayActivity.createIntent(
                    activity as Activity,
                    memorialEntity.playListId,
                    "memorial"
                )
            )
            // The flag is only read here; this handler does not change it.
            if (!memorialEntity.reportData.reportedExpose) {
                val infoList = ArrayList<BIReportInfo>()
                infoList.add(memorialEntity.reportData)
                fragment.viewModel.reportInfoList(infoList)
            }
        }
    }
}
