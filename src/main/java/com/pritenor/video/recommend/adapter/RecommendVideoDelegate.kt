/*
 * Draws one video item of a recommended author: the delegate manager asks isForViewType, creates a
 * holder from the inflated small-video binding, then binds the item and wires its click. It pairs
 * with RecommendDataDelegate, which takes the non-video items of the same list.
 */
package com.pritenor.video.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.pritenor.video.binding.ItemRecomAuthorSmallVideoBinding
import com.pritenor.video.common.data.entity.RecommendDataItem
import com.pritenor.video.search.adapter.AuthorSearchClickListener

/**
 * The video works under a recommended author; a click opens the video's detail page.
 */
class RecommendVideoDelegate(private val clickListener: AuthorSearchClickListener) :
    AbsListItemAdapterDelegate<RecommendDataItem, RecommendDataItem, RecommendVideoDelegate.ViewHolder>() {

    /**
     * The isVideo flag splits the list: true comes here and false goes to RecommendDataDelegate,
     * so each item matches exactly one of the two.
     */
    override fun isForViewType(item: RecommendDataItem, items: MutableList<RecommendDataItem>, position: Int): Boolean {
        return item.isVideo
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRecomAuthorSmallVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(item: RecommendDataItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        // The listener is set on every bind because holders are recycled and must point at the
        // item now shown.
        holder.binding.root.setOnClickListener(RecommendItemClickListener(item, clickListener))
    }

    class ViewHolder(val binding: ItemRecomAuthorSmallVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
