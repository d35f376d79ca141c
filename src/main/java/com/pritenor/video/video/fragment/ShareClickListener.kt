/*
 * Opens the share flow unless ClickGuard flags a fast repeat. The share click is reported on every
 * click, after the guarded call.
 */
package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

/**
 * 分享事件监听
 */
internal class ShareClickListener(private val commentFragment: CommentDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!ClickGuard.isFastClick()) {
            commentFragment.clickShare()
        }

        AnalyticsProxy.reportShareClick()
    }
}
