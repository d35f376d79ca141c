/*
 * Holds one home category row's binding. bind sets the category on the data binding and replaces
 * the row's click listener each time, so a recycled row reports its current position.
 */
package com.pritenor.video.common.widget

import androidx.recyclerview.widget.RecyclerView

import com.pritenor.video.binding.ItemHomeCategoryBinding
import com.pritenor.video.common.data.info.HomeCategoryInfo

class HomeCategoryViewHolder(val binding: ItemHomeCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(category: HomeCategoryInfo, itemClickListener: ProgressListener) {
        binding.categoryInfo = category
        binding.root.setOnClickListener(CategoryClickListener(this, category, itemClickListener))
    }
}
