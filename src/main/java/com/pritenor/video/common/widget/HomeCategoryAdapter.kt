/*
 * Adapter delegate that inflates home category rows and binds each HomeCategoryInfo to its holder.
 * Every holder gets the same itemClickListener. Holders are created empty and filled in
 * onBindViewHolder.
 */
package com.pritenor.video.common.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pritenor.video.binding.ItemHomeCategoryBinding
import com.pritenor.video.common.data.info.HomeCategoryInfo

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Adapter for home category rows. isForViewType always returns true, so every row uses this
 * one view holder type.
 */
class HomeCategoryAdapter(val itemClickListener: ProgressListener) :
    AdapterDelegate<List<HomeCategoryInfo>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding =
            ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCategoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        dataList: List<HomeCategoryInfo>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is HomeCategoryViewHolder) {
            // Foreign holder types and positions outside the list are skipped. For example,
            // position 5 in a 5-item list binds nothing, and payloads are not used.
            if (position in 0 until dataList.size) {
                holder.bind(dataList[position], itemClickListener)
            }
        }
    }

    override fun isForViewType(dataList: List<HomeCategoryInfo>, position: Int): Boolean {
        return true
    }
}
