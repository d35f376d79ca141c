/*
 * Delegate for memorial history rows. It inflates item_history_memorial into a MemorialViewHolder
 * and, on each bind, copies the inherited manage flag onto the entity so that the holder can pick
 * its tap behaviour from it.
 */
package com.pritenor.video.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.MemorialEntity

class MemorialAdapter(val clickListener: MemorialAdapterListener) : ManageableAdapter<MemorialEntity>() {

    override fun isForViewType(items: MemorialEntity, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MemorialViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_history_memorial, parent, false
        ))
    }

    override fun onBindViewHolder(
        items: MemorialEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val memorialHolder = holder as MemorialViewHolder
        // MemorialViewHolder.bind reads this entity field to choose between the toggle listener
        // and the default click listener, so the flag must be written before bind; it is false
        // until setManage is called.
        items.manage = getManage()
        memorialHolder.bind(items, clickListener, position)
    }
}
