package com.pritenor.video.common.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.pritenor.video.common.BaseCompareInterface

/**
 * Paged list adapter whose rows come from adapter delegates; each item decides through
 * BaseCompareInterface whether it changed when a new list is submitted.
 */
open class RefreshDelegateAdapter<T : BaseCompareInterface<T>> :
    PagedListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    val delegatesManager = AdapterDelegatesManager<T>()

    /**
     * A placeholder (null item) gets the default view type and no delegate is asked.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let { delegatesManager.getItemViewType(it, position) }
            ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { delegatesManager.onBindViewHolder(it, position, holder) }
    }

    /**
     * The item's own id where it has one, else the position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.itemId ?: position.toLong()
    }
}
