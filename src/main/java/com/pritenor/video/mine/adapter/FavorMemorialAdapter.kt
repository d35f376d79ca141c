/*
 * Adapter delegate that shows a favourite memorial entry with the same holder and layout as the
 * memorial history list. It inflates item_history_memorial into a MemorialViewHolder and binds the
 * entity's playList, passing the listener and the position through so that taps reach the host.
 */
package com.pritenor.video.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.FavorMemorialEntity

class FavorMemorialAdapter(val clickListener: MemorialAdapterListener) :
    AdapterDelegate<FavorMemorialEntity>() {

    /**
     * Returns true unconditionally, so this delegate accepts whatever item it is asked about.
     */
    override fun isForViewType(items: FavorMemorialEntity, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MemorialViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_history_memorial,
            parent,false))
    }

    override fun onBindViewHolder(
        items: FavorMemorialEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds only because onCreateViewHolder always creates a MemorialViewHolder;
        // unlike MemorialAdapter, no manage flag is written before binding.
        val memorialHolder = holder as MemorialViewHolder
        memorialHolder.bind(items.playList,clickListener,position)
    }
}
