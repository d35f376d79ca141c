/*
 * App bar offset listener that shows the floating subscribe control and the works count only once
 * the author header is fully collapsed; in every other position both are invisible.
 */
package com.pritenor.video.subscribe.fragment

import android.view.View
import com.google.android.material.appbar.AppBarLayout

class AuthorDetailOffsetListener(private val fragment: AuthorDetailFragment): AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // A null layout gives no scroll range to compare against, so the event is ignored.
        if (appBarLayout == null) {
            return
        }

        // The offset runs from 0 toward minus the scroll range as the bar collapses. Example: with
        // totalScrollRange 300, an offset of -300 shows both views, while 0 or -150 hides them.
        if (Math.abs(verticalOffset) == 0) {
            fragment.binding.authorDetail.subscribeFloat.visibility = View.INVISIBLE
            fragment.binding.authorDetail.worksCountView.visibility = View.INVISIBLE
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            fragment.binding.authorDetail.subscribeFloat.visibility = View.VISIBLE
            fragment.binding.authorDetail.worksCountView.visibility = View.VISIBLE
        } else {
            fragment.binding.authorDetail.subscribeFloat.visibility = View.INVISIBLE
            fragment.binding.authorDetail.worksCountView.visibility = View.INVISIBLE
        }
    }
}
