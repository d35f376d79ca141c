/*
 * Tells DiffUtil how to compare VideoEntity lists: items are the same when equal by ==, and
 * contents are the same when videoId matches.
 */
package com.pritenor.video.recommend.adapter

import androidx.recyclerview.widget.DiffUtil

import com.pritenor.video.common.data.entity.VideoEntity

class VideoDiffCallback internal constructor() : DiffUtil.ItemCallback<VideoEntity>() {
    override fun areItemsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: VideoEntity, newItem: VideoEntity): Boolean {
        return oldItem.videoId == newItem.videoId
    }
}
