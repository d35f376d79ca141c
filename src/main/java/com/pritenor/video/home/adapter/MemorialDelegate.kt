/*
 * Shows home feed entries whose cardType is "1" as a memorial section. The entry's play list is
 * handed to a MemorialSectionViewHolder2, which receives the click listener once, when it is
 * created.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.MemorialListItemBinding
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.base.MemorialItemClickListener

class MemorialDelegate(private var clickListener: MemorialItemClickListener) : AdapterDelegate<PageVideoEntity>() {
    override fun isForViewType(items: PageVideoEntity, position: Int): Boolean {
        return items.cardType == "1"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.home_memorial_list_item, parent, false)
        // The listener is fixed at creation, so each rebind of a recycled holder reuses the
        // listener this delegate was built with.
        return MemorialSectionViewHolder2(binding as MemorialListItemBinding, clickListener)
    }

    override fun onBindViewHolder(
        items: PageVideoEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is MemorialSectionViewHolder2) {
            // A null play list skips the update.
            items.playList?.let {
                holder.updateMemorials(it)
            }
        }
    }

}
