/*
 * Renders each RecommendAuthorEntity as an author row with its own horizontal list of recommended
 * items. The click listener goes into each view holder at creation, while bind passes only the
 * entity, so one listener serves every row this delegate creates.
 */
package com.pritenor.video.recommend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.pritenor.video.binding.AuthorItemBinding
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.search.adapter.AuthorSearchClickListener

class RecommendAuthorAdapter(private var itemClickListener: AuthorSearchClickListener) :
    AdapterDelegate<RecommendAuthorEntity>() {
    /**
     * Accepts every RecommendAuthorEntity at any position.
     */
    override fun isForViewType(item: RecommendAuthorEntity, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(item: RecommendAuthorEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Holders of any other type are skipped and payloads are ignored, so each bind is a full
        // rebind.
        if (holder is RecommendAuthorViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AuthorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendAuthorViewHolder(binding, itemClickListener)
    }
}
