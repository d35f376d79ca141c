/*
 * Draws one non-video recommended item: the delegate manager asks isForViewType, creates a holder
 * from the inflated item binding, then binds the item and wires its click. It pairs with
 * RecommendVideoDelegate, which takes the video items of the same list.
 */
package com.pritenor.video.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.pritenor.video.binding.RecommendDataItemBinding
import com.pritenor.video.common.data.entity.RecommendDataItem
import com.pritenor.video.search.adapter.AuthorSearchClickListener

/**
 * The playlist works under a recommended author; a click opens the playlist in the feed player.
 */
class RecommendDataDelegate(private val clickListener: AuthorSearchClickListener) :
    AbsListItemAdapterDelegate<RecommendDataItem, RecommendDataItem, RecommendDataDelegate.ViewHolder>() {

    /**
     * The isVideo flag splits the list: false comes here and true goes to RecommendVideoDelegate,
     * so each item matches exactly one of the two.
     */
    override fun isForViewType(item: RecommendDataItem, items: MutableList<RecommendDataItem>, position: Int): Boolean {
        return !item.isVideo
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(RecommendDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(item: RecommendDataItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.binding.setRecommendDataItem(item)
        holder.binding.executePendingBindings()
        // The listener is set on every bind because holders are recycled and must point at the
        // item now shown.
        holder.binding.root.setOnClickListener(RecommendDataClickListener(item, clickListener))
    }

    class ViewHolder(val binding: RecommendDataItemBinding) : RecyclerView.ViewHolder(binding.root)
}
