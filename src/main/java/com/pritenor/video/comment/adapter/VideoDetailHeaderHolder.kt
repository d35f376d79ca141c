/*
 * Holds the inflated video detail header and pushes a mapped VideoInfo into the layout's video
 * variable on bind.
 */
package com.pritenor.video.comment.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.binding.VideoDetailHeaderBinding
import com.pritenor.video.common.data.info.VideoInfo

class VideoDetailHeaderHolder(
    val binding: VideoDetailHeaderBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: VideoInfo) {
        binding.video = data
    }
}
