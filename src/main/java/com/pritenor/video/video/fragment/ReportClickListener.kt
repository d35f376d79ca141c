/*
 * Click handler for a like action: it calls clickPlayListLike only when ClickGuard.isFastClick()
 * is false, but reports videoLike on every click.
 */
package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

internal class ReportClickListener(private val owner: PlaylistDetailFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!ClickGuard.isFastClick()) {
            owner.clickPlayListLike()
        }
        AnalyticsProxy.videoLike()
    }
}
