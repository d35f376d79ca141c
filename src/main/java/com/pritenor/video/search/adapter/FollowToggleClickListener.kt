package com.pritenor.video.search.adapter

import android.view.View

/**
 * Follows or unfollows the author depending on the current subscription state.
 */
internal class FollowToggleClickListener(private val binder: FollowButtonClickListener) : View.OnClickListener {

    /**
     * Picks the callback from the subscription state captured at bind time, not from a fresh
     * lookup.
     */
    override fun onClick(v: View?) {
        // Throws if the author info was null when the row was bound.
        val info = binder.info!!
        if (info.isSubed) {
            binder.listener.onUnfollow(binder.author, info)
        } else {
            binder.listener.onFollow(binder.author, info)
        }
    }
}
