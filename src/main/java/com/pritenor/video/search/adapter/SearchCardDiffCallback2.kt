/*
 * Tells DiffUtil when two search cards are the same item and when a matched pair can skip
 * rebinding.
 */
package com.pritenor.video.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pritenor.video.common.data.entity.SearchCardDataEntity

class SearchCardDiffCallback2 : DiffUtil.ItemCallback<SearchCardDataEntity>() {
    /**
     * Identity is the entity's own equals; DiffUtil asks areContentsTheSame only for pairs that
     * pass this check.
     */
    override fun areItemsTheSame(oldItem: SearchCardDataEntity, newItem: SearchCardDataEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SearchCardDataEntity, newItem: SearchCardDataEntity): Boolean {
        // Only playlist cards can match, and only by the id of their first playlist
        var sameItem = false

        if (oldItem.cardType == newItem.cardType && oldItem.cardType == SearchCardType.playlistType) {
            val oldPlayList = oldItem.playList
            val newPlayList = newItem.playList

            // Two empty or null playlists never match, so such cards are always rebound.
            sameItem = if (!oldPlayList.isNullOrEmpty() && !newPlayList.isNullOrEmpty()) {
                oldPlayList.first().playListId == newPlayList.first().playListId
            } else {
                false
            }
        }

        return sameItem
    }

}
