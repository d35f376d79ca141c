/*
 * Toggles the playlist author's subscription on click, reading the current state from the holder's
 * bound author and reporting through the holder's listener.
 */
package com.pritenor.video.comment.adapter

import android.view.View
import com.pritenor.video.common.data.entity.MemorialEntity

//订阅作者
internal class HeaderAuthorClickListener(private val holder: PlaylistHeaderDelegate.HeaderViewHolder, private val entity: MemorialEntity) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null bound author counts as unsubscribed; both branches need entity.author and
        // binding.author non-null.
        if (holder.binding.author?.isSubed == true) {
            holder.listener.unsubscribe(entity.author!!, holder.binding.author!!)
        } else {
            holder.listener.subscribe(entity.author!!, holder.binding.author!!)
        }

    }
}
