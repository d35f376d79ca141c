/*
 * Compares search cards for a diff: items match only when equal under ==, and contents match only
 * when both are list-type cards whose first authors share an authorId.
 */
package com.pritenor.video.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pritenor.video.common.data.entity.SearchCardDataEntity

class AuthorCardDiffCallback : DiffUtil.ItemCallback<SearchCardDataEntity>() {

    override fun areItemsTheSame(oldItem: SearchCardDataEntity, newItem: SearchCardDataEntity): Boolean {
        return (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItem: SearchCardDataEntity, newItem: SearchCardDataEntity): Boolean {
        // Any other card type, or a null or empty author list on either side, reports changed
        // contents, so such cards are always rebound.
        return (oldItem.cardType == newItem.cardType
                && oldItem.cardType == SearchCardType.listType
                && oldItem.author?.isNotEmpty() == true
                && newItem.author?.isNotEmpty() == true
                && (oldItem.author!!.first().authorId == newItem.author!!.first().authorId))
    }
}
