/*
 * Adapter delegate for playlist entries whose cardType is TYPE_ELEGANT. It inflates item_playlist
 * into a PlaylistViewHolder and binds each entry with the click listener given at construction.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistItemBinding
import com.pritenor.video.common.base.PlaylistItemListener
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ElegantItemDelegate(val itemClickListener: PlaylistItemListener) :
        AdapterDelegate<MyPlayListEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<PlaylistItemBinding>(LayoutInflater.from(parent.context),
                R.layout.item_playlist, parent, false)
        return PlaylistViewHolder(binding)
    }

    /**
     * The delegate manager asks each delegate in turn; this one claims only TYPE_ELEGANT rows.
     */
    override fun isForViewType(items: MyPlayListEntity, position: Int): Boolean {
        return items.cardType == MyPlayListEntity.TYPE_ELEGANT
    }

    /**
     * The unchecked cast holds because rows of this type get their holder from this delegate's
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(items: MyPlayListEntity, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as PlaylistViewHolder).bind(items, itemClickListener)
        // -2 marks an elegant playlist row
        holder.binding.root.setTag(-2)
    }
}
