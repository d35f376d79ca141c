/*
 * Turns taps in the author search list into navigation, subscription changes and analytics
 * reports. Each callback acts on the SearchAuthorFragment given at construction: a tap opens the
 * author detail page, while follow and unfollow go to the fragment's subViewModel and are then
 * reported.
 */
package com.pritenor.video.search.fragment

import base.lib.core.util.click.ClickGuard
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.info.AuthorInfo
import com.pritenor.video.report.AnalyticsProxy
import com.pritenor.video.search.adapter.IAuthorItemClickListener
import com.pritenor.video.subscribe.activity.AuthorDetailActivity

class SearchAuthorClickListener constructor(private val fragment: SearchAuthorFragment) : IAuthorItemClickListener {

    override fun onAuthorClick(entity: AuthorEntity) {
        // Opens the detail page only while the fragment has a context and ClickGuard.isFastClick() returns
        // false; the click is reported only when the page opens.
        if (this.fragment.context != null && !ClickGuard.isFastClick()) {
            this.fragment.startActivity(
                AuthorDetailActivity.createIntent(this.fragment.context!!,
                        entity.authorId
                )
            )
            AnalyticsProxy.reportAuthorClick()
        }
    }

    override fun onUnfollow(entity: AuthorEntity, info: AuthorInfo) {
        // The safe call skips the unsubscribe while subViewModel is null, but the report on the
        // next line is still sent; onFollow behaves the same way.
        this.fragment.subViewModel?.unsubscribe(entity, info)
        AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Unsub)
    }

    override fun onFollow(entity: AuthorEntity, info: AuthorInfo) {
        this.fragment.subViewModel?.subscribe(entity, info)
        AnalyticsProxy.reportSubscribe(AnalyticsProxy.Type.Sub)
    }

}
