/*
 * Shows one category row: every entry of the row's play list is stamped with the category id, and
 * the list is then shown in a nested two-row horizontal grid. The grid uses a DelegateAdapter with
 * a MemorialListDelegate, which gets the click listener passed to bind. The divider below the row
 * is shown or hidden by the hideDivider flag.
 */
package com.pritenor.video.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.DelegateAdapter
import com.pritenor.ui.widget.spacing.GridSpacingDecoration
import com.pritenor.video.binding.VideoCategoryItemBinding
import com.pritenor.video.common.data.entity.CategoryPlay
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.base.MemorialItemClickListener

class CategoryViewHolder(val binding: VideoCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(videoCategory: CategoryPlay, hideDivider: Boolean, itemClickListener: MemorialItemClickListener) {

        // Each entry now carries the id of the row it is shown in before the nested adapter
        // receives it.
        for (memorialEntity in videoCategory.playList) {
            memorialEntity.categoryPlay = videoCategory.category.id
        }

        val context = this.itemView.context

        // With HORIZONTAL orientation, span count 2 means two rows, filled column by column; for
        // example, five entries give three columns, and the last column holds one entry.
        val mLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        binding.categoryList.layoutManager = mLayoutManager

        // A holder is bound again each time it is recycled, so this check keeps a second spacing
        // decoration from being stacked on top of the first.
        if (binding.categoryList.itemDecorationCount == 0) {
            binding.categoryList.addItemDecoration(
                GridSpacingDecoration(
                    30,
                    30,
                    0,
                    0
                )
            )
        }

        val delegateAdapter = DelegateAdapter<MemorialEntity>()
        delegateAdapter.delegates.addDelegate(MemorialListDelegate(itemClickListener))
        binding.categoryList.adapter = delegateAdapter
        delegateAdapter.setDataIfEmpty(videoCategory.playList as ArrayList<MemorialEntity>)

        if (hideDivider) {
            binding.div.visibility = View.GONE
        } else {
            binding.div.visibility = View.VISIBLE
        }
    }
}
