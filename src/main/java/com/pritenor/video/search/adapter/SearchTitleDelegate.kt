/*
 * Renders header rows for author, memorial and video-title search cards. isForViewType claims
 * those three card types, onCreateViewHolder inflates the data-bound title layout, and
 * onBindViewHolder hands the card to the holder, which picks a string resource by card type.
 */
package com.pritenor.video.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SearchTitleItemBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity

class SearchTitleDelegate : AdapterDelegate<BaseEntity>() {
    override fun onBindViewHolder(entity: BaseEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The cast holds because isForViewType accepts only SearchCardDataEntity instances.
        if (holder is SearchTitleHolder) {
            holder.bindTitle(entity as SearchCardDataEntity)
        }
    }

    /**
     * Returns false for any other entity type or card type, leaving the row to another delegate.
     */
    override fun isForViewType(entity: BaseEntity, position: Int): Boolean {
        return if (entity is SearchCardDataEntity) {
            entity.cardType == SearchCardType.authorType ||
                    entity.cardType == SearchCardType.memorialType ||
                    entity.cardType == SearchCardType.videoTitleType
        } else {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<SearchTitleItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.search_title_item,
            parent,
            false
        )
        return SearchTitleHolder(binding)
    }


    class SearchTitleHolder(val binding: SearchTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(entity: SearchCardDataEntity) {
            // The when has no else branch, so a card of any other type leaves titleText as it was.
            when {
                entity.cardType == SearchCardType.authorType -> binding.titleText.setText(R.string.search_author_title)
                entity.cardType == SearchCardType.memorialType -> binding.titleText.setText(R.string.search_memorial_title)
                entity.cardType == SearchCardType.videoTitleType -> binding.titleText.setText(R.string.search_video_title)

            }

        }
    }
}
