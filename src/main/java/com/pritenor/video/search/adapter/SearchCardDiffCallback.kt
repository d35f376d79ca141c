/*
 * Tells the paged search list how cards changed: items count as the same only when equal under ==,
 * and contents only when both cards share a type and their first video, author or playlist has the
 * same id, for the video, list and playlist types respectively.
 */
package com.pritenor.video.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pritenor.video.common.data.entity.SearchCardDataEntity

class SearchCardDiffCallback : DiffUtil.ItemCallback<SearchCardDataEntity>() {

    override fun areItemsTheSame(oldItem: SearchCardDataEntity, newItem: SearchCardDataEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SearchCardDataEntity, newItem: SearchCardDataEntity): Boolean {
        return (oldItem.cardType == newItem.cardType
                && when (oldItem.cardType) {
            SearchCardType.videoType -> {
                (oldItem.video?.isNotEmpty() == true
                        && newItem.video?.isNotEmpty() == true
                        && oldItem.video!!.first().videoId == newItem.video!!.first().videoId)
            }
            SearchCardType.listType -> {
                (oldItem.author?.isNotEmpty() == true
                        && newItem.author?.isNotEmpty() == true
                        && oldItem.author!!.first().authorId == newItem.author!!.first().authorId)
            }
            SearchCardType.playlistType -> {
                (oldItem.playList?.isNotEmpty() == true
                        && newItem.playList?.isNotEmpty() == true
                        && oldItem.playList!!.first().playListId == newItem.playList!!.first().playListId)
            }
            else -> false
        })
    }
}
