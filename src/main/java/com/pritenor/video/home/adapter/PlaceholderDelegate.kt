package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.ItemNoSubTitleBinding
import com.pritenor.video.common.data.entity.SubPageMapEntity

/**
 * Row for the "noSubTitle" entry that heads the recommended authors while nothing is subscribed.
 * It shows the fixed title layout and binds no data.
 */
class PlaceholderDelegate : AdapterDelegate<SubPageMapEntity>() {
    override fun isForViewType(items: SubPageMapEntity, position: Int): Boolean =
        SubPageMapEntity.TYPE_NO_SUB_TITLE == items.type

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlaceholderViewHolder(ItemNoSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: SubPageMapEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    private class PlaceholderViewHolder(binding: ItemNoSubTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
