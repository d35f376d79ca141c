/*
 * Makes the subscribe button toggle follow state for the author of the video being shown.
 */
package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.video.common.data.info.AuthorInfo

class SubscribeClickListener(private val fragment: VideoDetailRecomFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing until VideoDetailObserver has stored an author.
        fragment.mCurrentAutorEntity?.let {
            val authorInfo = AuthorInfo.mapFrom(it)
            // The choice comes from the mapped info's isSubed. A subscribed author is unfollowed,
            // and any other author is followed.
            if (authorInfo.isSubed) {
                fragment.authorClickListenner.onUnfollow(it, authorInfo)
            } else {
                fragment.authorClickListenner.onFollow(it, authorInfo)
            }
        }

    }
}
