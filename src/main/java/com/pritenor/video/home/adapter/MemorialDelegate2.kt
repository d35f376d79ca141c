/*
 * Adapter delegate that inflates a RoyalStudyItemBinding into a MemorialCardViewHolder and binds
 * each MemorialEntity to it, together with the click listener given at construction.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.RoyalStudyItemBinding
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.common.data.entity.MemorialEntity

class MemorialDelegate2(private var clickListener: MemorialItemClickListener) : AdapterDelegate<MemorialEntity>(){
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RoyalStudyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemorialCardViewHolder(binding)
    }

    /**
     * The cast relies on the holder coming from onCreateViewHolder above. Payloads are not read,
     * so every bind is a full rebind.
     */
    override fun onBindViewHolder(items: MemorialEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as MemorialCardViewHolder).bind(items,clickListener)

    }

    /**
     * Always true, so this delegate accepts every item at every position.
     */
    override fun isForViewType(items: MemorialEntity, position: Int): Boolean {
        return true
    }
}
