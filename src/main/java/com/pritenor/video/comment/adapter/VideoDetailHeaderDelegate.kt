/*
 * Supplies the top header of the video detail list. It claims adapter position 0 whatever the item
 * is and inflates video_detail_header through DataBindingUtil. When the item is a
 * VideoDetailEntity, it binds a VideoInfo mapped from it.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.VideoDetailHeaderBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.info.VideoInfo

class VideoDetailHeaderDelegate : AdapterDelegate<BaseEntity>() {

    override fun isForViewType(items: BaseEntity, position: Int): Boolean {
        // This matches by position rather than type, so a VideoEntity at position 0 is also
        // claimed by VideoDetailListDelegate. Whichever delegate is consulted first decides.
        return position == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VideoDetailHeaderBinding>(
            LayoutInflater.from(parent.context), R.layout.video_detail_header, parent, false
        )
        return VideoDetailHeaderHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        items: BaseEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as VideoDetailHeaderHolder).apply {
            // Any other entity type leaves the holder showing whatever it showed before.
            if (items is VideoDetailEntity) {
                bind(VideoInfo.mapFrom(items))
            }
        }
    }

}
