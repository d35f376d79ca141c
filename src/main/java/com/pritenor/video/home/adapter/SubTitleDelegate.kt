/*
 * Renders SubPageMapEntity items of type "subTitle" as header rows. The view is inflated from
 * item_sub_title through data binding, and binding gives the layout the whole entity and attaches
 * the single click listener passed to the delegate.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SubTitleBinding
import com.pritenor.video.common.data.entity.SubPageMapEntity

/**
 * One listener serves every title row; it receives only the clicked View to tell rows apart.
 */
class SubTitleDelegate(private val listener: View.OnClickListener) : AdapterDelegate<SubPageMapEntity>() {
    override fun isForViewType(items: SubPageMapEntity, position: Int): Boolean = "subTitle" == items.type

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TitleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_sub_title, parent, false), listener)

    override fun onBindViewHolder(items: SubPageMapEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Any holder of another type is ignored rather than cast.
        if (holder is TitleViewHolder) {
            holder.bind(items)
        }
    }

    private class TitleViewHolder(private val binding: SubTitleBinding, private val listener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: SubPageMapEntity) {
            binding.subPage = entity
            // The listener is set again on each bind, which changes nothing, since this holder
            // always carries the same instance.
            binding.root.setOnClickListener(listener)
        }
    }

}
