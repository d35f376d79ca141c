/*
 * Adapts a plain List<CategoryPlay> into rows inflated from item_video_category through data
 * binding. Each bind forces the row to wrap its width, then gives the holder the category at that
 * position, whether it is the final one, and the listener passed at construction.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.VideoCategoryItemBinding
import com.pritenor.video.common.data.entity.CategoryPlay
import com.pritenor.video.common.base.MemorialItemClickListener

class VideoCategoryDelegate(val itemClickListener: MemorialItemClickListener) : AdapterDelegate<List<CategoryPlay>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CategoryViewHolder(
        DataBindingUtil.inflate<VideoCategoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_video_category, parent, false
        )
    )

    /**
     * With four categories, only position 3 satisfies position == items.size - 1.
     */
    override fun onBindViewHolder(items: List<CategoryPlay>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {

        // The width is overwritten on every bind, so it replaces whatever width the inflated
        // layout declared.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The second argument tells the holder whether it shows the last category
        (holder as CategoryViewHolder).bind(
            items[position],
            position == items.size - 1,
            itemClickListener
        )
    }


    /**
     * Returning true claims every position, so this delegate matches any item it is asked about.
     */
    override fun isForViewType(items: List<CategoryPlay>, position: Int): Boolean = true
}
