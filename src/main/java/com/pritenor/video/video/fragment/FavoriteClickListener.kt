/*
 * Reports favorite or unfavorite from the current isFavorited value on every click. The report
 * comes before ClickGuard, so a fast repeat is still reported even though it skips clickLike.
 */
package com.pritenor.video.video.fragment

import android.view.View
import base.lib.core.util.click.ClickGuard
import com.pritenor.video.report.AnalyticsProxy

/**
 * 点赞事件监听
 */
internal class FavoriteClickListener(private val commentFragment: CommentDetailFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (commentFragment.isFavorited) {
            AnalyticsProxy.reportUnfavoriteClick()
        } else {
            AnalyticsProxy.reportFavoriteClick()
        }
        if (!ClickGuard.isFastClick()) {
            commentFragment.clickLike()
        }
    }
}
