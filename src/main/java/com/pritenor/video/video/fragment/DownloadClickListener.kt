package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

/**
 * 回复输入框点击监听: opens the reply dialog
 */
internal class DownloadClickListener(private val commentFragment: CommentDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!ClickGuard.isFastClick()) {
            commentFragment.replyComment()
        }

        // Counted on every click, including fast repeats that ClickGuard stops from opening the dialog.
        AnalyticsProxy.reportDownloadClick()
    }
}
