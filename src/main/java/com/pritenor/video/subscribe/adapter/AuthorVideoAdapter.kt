/*
 * Shows an author's videos as a paged list. The paging library feeds VideoEntity pages in through
 * submitList, and VideoDiffCallback decides which rows changed. Every view type, view holder and
 * bind is handed to an AdapterDelegatesManager that holds one VideoDelegate, which reports clicks
 * to the listener passed in.
 */
package com.pritenor.video.subscribe.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.recommend.adapter.VideoDiffCallback
import com.pritenor.video.search.adapter.VideoDelegate
import com.pritenor.video.search.adapter.VideoClickListener

/**
 * The paged videos of one author, drawn by the search result's VideoDelegate.
 */
class AuthorVideoAdapter(videoClickListener: VideoClickListener) :
    PagedListAdapter<VideoEntity, RecyclerView.ViewHolder>(VideoDiffCallback()) {

    private val delegatesManager: AdapterDelegatesManager<BaseEntity> = AdapterDelegatesManager()

    init {
        delegatesManager.addDelegate(VideoDelegate(videoClickListener))
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(getItem(position)!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position whose page is not loaded yet has no item. Its holder stays unbound until the
        // paged list loads it and the adapter is notified.
        getItem(position)?.let { entity ->
            delegatesManager.onBindViewHolder(entity, position, holder)
        }
    }
}
