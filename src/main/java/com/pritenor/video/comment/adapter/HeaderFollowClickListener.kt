/*
 * Gives the header cover image the same subscribe toggle as the subscribe button, routing
 * subscribe or unsubscribe through the holder's listener.
 */
package com.pritenor.video.comment.adapter

import android.view.View
import com.pritenor.video.common.data.entity.MemorialEntity

internal class HeaderFollowClickListener(private val holder: PlaylistHeaderDelegate.HeaderViewHolder, private val entity: MemorialEntity) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null bound author counts as unsubscribed; both branches require both authors non-null.
        if (holder.binding.author?.isSubed == true) {
            holder.listener.unsubscribe(entity.author!!, holder.binding.author!!)
        } else {
            holder.listener.subscribe(entity.author!!, holder.binding.author!!)
        }

    }
}
