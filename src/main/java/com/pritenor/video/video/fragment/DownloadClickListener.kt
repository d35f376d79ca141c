package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

/**
 * 下载事件监听
 */
internal class DownloadClickListener(private val commentFragment: CommentDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!ClickGuard.isFastClick()) {
            commentFragment.download()
        }

        // Counted on every click, including fast repeats that ClickGuard stops from downloading.
        AnalyticsProxy.reportDownloadClick()
    }
}
