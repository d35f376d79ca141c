/*
 * Delegate for TYPE_HOT rows. Each playlist entry is converted with MemorialEntity.mapFrom and
 * shown through HotItemViewHolder with the memorial click listener. After binding, the holder's
 * root carries the adapter position as its plain tag.
 */
package com.pritenor.video.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.binding.ItemPlaylistHotBinding
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class HotItemDelegate(val context: Context, val memorialItemClickListener:MemorialItemClickListener):
        AdapterDelegate<MyPlayListEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row; passing the parent still
        // gives the root layout params, which HotItemViewHolder resizes.
        val carouselBinding = ItemPlaylistHotBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        val viewHolder = HotItemViewHolder(carouselBinding)
        return viewHolder
    }

    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean {
        return items.cardType == MyPlayListEntity.TYPE_HOT
    }

    override fun onBindViewHolder(items: MyPlayListEntity, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as HotItemViewHolder).bind(MemorialEntity.mapFrom(items), memorialItemClickListener)
        // Overwrites whatever position a recycled holder carried, so the tag always matches the
        // most recent bind.
        holder.binding.root.tag = position
    }

}
