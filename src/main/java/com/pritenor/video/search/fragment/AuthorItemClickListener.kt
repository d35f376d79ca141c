/*
 * Routes taps and follow actions on author cards in the search results to the owning
 * SearchComplexFragment. A tap opens the author detail page and reports the click. Follow and
 * unfollow go to the fragment's subscribe view model, and only follow is reported to analytics.
 */
package com.pritenor.video.search.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.IAuthorItemClickListener
import com.pritenor.video.subscribe.activity.AuthorDetailActivity

class AuthorItemClickListener(private val fragment: SearchComplexFragment) : IAuthorItemClickListener {
    override fun onAuthorClick(data: AuthorEntity) {
        // The context check runs before the fast-click check, so a detached fragment ignores the
        // tap. The fragment.context!! below depends on this check.
        if (fragment.context != null) {
            // Returns without opening the detail page or reporting when ClickGuard.isFastClick() is true.
            if (ClickGuard.isFastClick()) {
                return
            }
            fragment.startActivity(
                AuthorDetailActivity.createIntent(fragment.context!!, data.authorId)
            )
            AnalyticsProxy.reportSearchAuthorClick()
        }
    }

    override fun onUnfollow(data: AuthorEntity, extraInfo: AuthorInfo) {
        fragment.subViewModel?.unsubscribe(data, extraInfo)
    }

    override fun onFollow(data: AuthorEntity, info: AuthorInfo) {
        fragment.subViewModel?.subscribe(data, info)
        AnalyticsProxy.reportSearchAuthorFollow()
    }
}
