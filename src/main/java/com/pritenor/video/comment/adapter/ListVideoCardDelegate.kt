/*
 * An adapter delegate for video entries whose horv is "1". It inflates the small-video list card
 * layout. On bind, it maps the entity to VideoInfo and pushes that, the listener and the adapter
 * position into the card and its extraInfo bindings. It then tints the divider and sets up like
 * gestures and avatars through a fresh LikeController.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.PlayFeedCardBinding
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.ReportHelper

class ListVideoCardDelegate(private var listener: FeedCardClickListener?) : AdapterDelegate<VideoEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlayFeedCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_list_small_video_card_feed_play,
                parent,
                false
        )
        return ListVideoViewHolder(binding, listener)
    }

    override fun isForViewType(items: VideoEntity, position: Int): Boolean {
        // Unlike SmallVideoCardDelegate, which excludes position 0, this delegate accepts horv "1"
        // items at any position.
        return items.horv == "1"
    }

    override fun onBindViewHolder(items: VideoEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is ListVideoViewHolder) {
            holder.bind(items)
        }
    }

    inner class ListVideoViewHolder(val binding: PlayFeedCardBinding, val listener: FeedCardClickListener?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: VideoEntity) {
            // Stores the entity's report data on the root view under the ReportHelper.TAG_ID_HASH
            // key.
            binding.root.setTag(ReportHelper.TAG_ID_HASH, entity.reportData)
            val info = VideoInfo.mapFrom(entity)
            binding.videoInfo = info
            binding.viewModel = listener
            // The adapter position at bind time goes to both the bindings and LikeController, so
            // callbacks report the position as of this bind.
            binding.position = adapterPosition
            binding.extraInfo.videoInfo = info
            // The divider uses colorPrimary when showBottomDiv is set and white otherwise.
            if (entity.showBottomDiv) {
                binding.extraInfo.divider.setBackgroundColor(binding.root.context.resources.getColor(R.color.colorPrimary))
            } else {
                binding.extraInfo.divider.setBackgroundColor(binding.root.context.resources.getColor(R.color.white))
            }
            // A new LikeController is created on every bind rather than kept on the holder.
            val helper = LikeController()
            helper.bindGesture(binding.extraInfo, info, adapterPosition, listener)
            helper.bindAvatars(binding.extraInfo, info)
        }
    }
}
