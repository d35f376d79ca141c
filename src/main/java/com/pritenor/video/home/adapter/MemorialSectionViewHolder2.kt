/*
 * Holds a horizontal list of memorials nested inside one row of the home list. The constructor
 * sets the layout manager, the expose tag, item spacing and a DelegateAdapter holding a single
 * MemorialDelegateAdapter. After that, updateMemorials hands whole lists to the adapter. The click
 * listener is read only during construction, so assigning a new one later does not reach the inner
 * delegate.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.DelegateAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.ui.widget.spacing.LinearSpacingDecoration
import com.pritenor.video.R
import com.pritenor.video.binding.MemorialListItemBinding
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.common.data.entity.MemorialEntity

class MemorialSectionViewHolder2(val binding: MemorialListItemBinding,
                                 var clickListener: MemorialItemClickListener
) : RecyclerView.ViewHolder(binding.root) {


    private var adapter: DelegateAdapter<MemorialEntity>

    init {
        binding.memorialsRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // 标记为嵌套的曝光列表
        binding.memorialsRecyclerView.tag = binding.memorialsRecyclerView.TAG_SUB_EXPOSE_RECYCLER_VIEW
        // Both dimensions are read as pixel sizes and handed to the spacing decoration as given.
        val margin = binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_margin)
        val interval = binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        binding.memorialsRecyclerView.addItemDecoration(
                LinearSpacingDecoration(margin,margin,interval)
        )
        adapter = DelegateAdapter()
        // The unchecked cast lets the delegate be registered with this adapter's manager, which is
        // typed on List<MemorialEntity>.
        @Suppress("UNCHECKED_CAST")
        adapter.delegatesManager.addDelegate(MemorialDelegateAdapter(clickListener,true) as AdapterDelegate<List<MemorialEntity>>)
        binding.memorialsRecyclerView.adapter = adapter
    }

    /**
     * Passes the whole list to the adapter's replaceAll; this holder keeps no copy of its own.
     */
    fun updateMemorials(memorialList: ArrayList<MemorialEntity>) {
        adapter.replaceAll(memorialList)
    }
}
