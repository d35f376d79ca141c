/*
 * A RecyclerView adapter over a replaceable list that hands each item's view type, holder creation
 * and binding to an AdapterDelegatesManager. It meets AdapterNotifyListener through
 * RecyclerView.Adapter's own notify methods. updateData swaps the whole list and redraws every
 * row.
 */
package com.pritenor.video.common.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.pritenor.video.common.list.AdapterNotifyListener

open class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdapterNotifyListener {
    val delegatesManager = AdapterDelegatesManager<T>()
    protected var data: List<T>? = null

    override fun getItemCount(): Int = data?.size ?: 0

    override fun getItemViewType(position: Int) = getItem(position)?.let {
        delegatesManager.getItemViewType(it, position)
    } ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            delegatesManager.onBindViewHolder(it, position, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    open fun updateData(data: List<T>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Positions at or past the end give null, so getItemViewType falls back to the default type
     * and onBindViewHolder binds nothing; with 5 items, position 5 gives null.
     */
    fun getItem(position: Int) = if (position >= (data?.size ?: 0)) null else data?.get(position)

    override fun getItemId(position: Int) = position.toLong()

}
