/*
 * Tells DiffUtil how to compare MemorialEntity lists: items count as the same when equal by ==,
 * and contents count as the same when their playListId values match.
 */
package com.pritenor.video.recommend.adapter

import androidx.recyclerview.widget.DiffUtil

import com.pritenor.video.common.data.entity.MemorialEntity

class MemorialDiffCallback internal constructor() : DiffUtil.ItemCallback<MemorialEntity>() {
    override fun areItemsTheSame(oldItem: MemorialEntity, newItem: MemorialEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MemorialEntity, newItem: MemorialEntity): Boolean {
        return oldItem.playListId == newItem.playListId
    }
}
