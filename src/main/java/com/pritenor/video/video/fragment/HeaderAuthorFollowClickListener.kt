/*
 * Toggles the header author's subscription on click through the given AuthorEventListener: a
 * subscribed author is unsubscribed, any other is subscribed.
 */
package com.pritenor.video.video.fragment

import android.view.View
import com.pritenor.video.common.data.entity.MemorialEntity

class HeaderAuthorFollowClickListener(
    private val fragment: PlaylistDetailFragment,
    private val authorListener: AuthorEventListener,
    private val entity: MemorialEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null header author counts as unsubscribed, yet both calls below need it and
        // entity.author to be non-null.
        val isSubed = fragment.binding.headerBinding.author?.isSubed ?: false
        if (isSubed) {
            authorListener.unsubscribe(entity.author!!, fragment.binding.headerBinding.author!!)
        } else {
            authorListener.subscribe(entity.author!!, fragment.binding.headerBinding.author!!)
        }
    }
}
