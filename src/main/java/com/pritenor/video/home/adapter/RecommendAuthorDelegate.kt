/*
 * Shows sub-page entries of type "author" with a RecommendAuthorViewHolder. The holder is inflated
 * through the generated binding and gets the author click listener when it is created. Binding
 * hands the entry's recomAuthor to the holder.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.binding.AuthorItemBinding
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.recommend.adapter.RecommendAuthorViewHolder
import com.pritenor.video.search.adapter.AuthorSearchClickListener

class RecommendAuthorDelegate(private var itemClickListener: AuthorSearchClickListener) : AdapterDelegate<SubPageMapEntity>() {

    override fun isForViewType(items: SubPageMapEntity, position: Int): Boolean {
        // The match is exact and case-sensitive, so a type such as "Author" is not claimed here.
        return items.type == "author"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AuthorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendAuthorViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        items: SubPageMapEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is RecommendAuthorViewHolder) {
            // An entry whose recomAuthor is null skips bind.
            items.recomAuthor?.let { holder.bind(it) }
        }
    }

}
