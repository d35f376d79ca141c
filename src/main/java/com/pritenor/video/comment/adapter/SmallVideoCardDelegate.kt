/*
 * An adapter delegate for video entries whose horv is "1", at any position except the first. It
 * inflates the small-video feed card. On bind, it maps the entity to VideoInfo, tags the root with
 * report data, sets the favorite icon without animation, and passes the listener and adapter
 * position into the binding.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SmallVideoCardFeedPlayBinding
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.ReportHelper

class SmallVideoCardDelegate(private var listener: FeedCardClickListener?) : AdapterDelegate<VideoEntity>() {

    var currentPlayerCardPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SmallVideoCardFeedPlayBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_small_video_card_feed_play,
                parent,
                false
        )
        return SmallVideoViewHolder(binding, listener)
    }

    override fun isForViewType(items: VideoEntity, position: Int): Boolean {
        // Position 0 is excluded, so this delegate never renders the first row, even when its horv
        // is "1".
        return position != 0 && items.horv == "1"
    }

    override fun onBindViewHolder(items: VideoEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is SmallVideoViewHolder) {
            holder.bind(items)
        }
    }

    inner class SmallVideoViewHolder(val binding: SmallVideoCardFeedPlayBinding, val listener: FeedCardClickListener?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: VideoEntity) {
            val videoInfo = VideoInfo.mapFrom(entity)
            binding.root.setTag(ReportHelper.TAG_ID_HASH, entity.reportData)
            // Only fav == 1 shows the favorited state. Any other value, for example 0 or 2, shows
            // the unfavorited state.
            if (entity.fav == 1) {
                binding.collectImage.likedWithoutAnimation()
            } else {
                binding.collectImage.dislikeWithoutAnimation()
            }
            binding.videoInfo = videoInfo
            binding.presenter = listener
            // This binds adapterPosition, not the delegate's position argument, so clicks report
            // the holder's position as of this bind.
            binding.position = adapterPosition
        }
    }
}
