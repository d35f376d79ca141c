/*
 * Adapter delegate whose items are a whole list of MemorialEntity. It inflates item_memorial
 * through data binding into a MemorialViewHolder, and on bind it passes the entity at the bound
 * position together with the shared click listener.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.MemorialItemBinding4
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.common.data.entity.MemorialEntity

class MemorialListDelegate(val clickListener: MemorialItemClickListener) : AdapterDelegate<List<MemorialEntity>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<MemorialItemBinding4>(
                LayoutInflater.from(parent.context),
                R.layout.item_memorial,
                parent,
                false)
        return MemorialViewHolder(binding)
    }

    /**
     * items[position] assumes the adapter's position indexes this same list, and the lookup throws
     * when it falls outside it. Payloads are ignored.
     */
    override fun onBindViewHolder(items: List<MemorialEntity>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as MemorialViewHolder).bind(items[position],clickListener)
    }

    /**
     * Matches every position, so this delegate serves every row of the list.
     */
    override fun isForViewType(items: List<MemorialEntity>, position: Int): Boolean = true

}
