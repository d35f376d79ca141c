package com.pritenor.video.video.fragment

import android.view.View
import base.util.android.common.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

internal class ReportClickListener(private val owner: PlaylistDetailFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The toggle is guarded against fast clicks, but the like report below is sent for every
        // click.
        if (!ClickGuard.isFast()) {
            owner.invokeToggleFavorite()
        }
        AnalyticsProxy.like()
    }
}
