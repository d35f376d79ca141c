/*
 * Delegate for sub-page rows whose type is "memorial". It inflates SubMemorialViewHolder and binds
 * only when the holder matches and the entry carries a memorial.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.ItemSubMemorialBinding
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.common.base.MemorialActionListener

class SubPageMemorialAdapter(private val clickListener: MemorialActionListener) : AdapterDelegate<SubPageMapEntity>() {

    override fun isForViewType(items: SubPageMapEntity, position: Int): Boolean {
        // The decision rests on items.type alone and ignores position. The comparison is exact and
        // case-sensitive.
        return items.type == "memorial"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SubMemorialViewHolder(
            ItemSubMemorialBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        items: SubPageMapEntity, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val memorialEntity = items.memorialEntity
        // A null memorialEntity or a different holder type means no bind call, so the row gets no
        // new data.
        if (holder is SubMemorialViewHolder && memorialEntity != null) {
            holder.bind(memorialEntity, clickListener)
        }
    }
}
