/*
 * Builds and binds the card at position 0 of the feed list. isForViewType claims only that
 * position, onCreateViewHolder inflates the data-bound card, and bind fills the card from the
 * VideoEntity.
 */
package com.pritenor.video.video.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.ItemVideoCardFeedPlayBinding
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.ReportHelper

/**
 * The first card of the single-video feed: the video the page was opened with, played first in
 * its player container. The cards after it are left to PlayVideoCardDelegate and
 * SmallVideoCardDelegate.
 */
class FeedCardDelegate : AdapterDelegate<VideoEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoCardFeedPlayBinding>(
            LayoutInflater.from(parent.context), R.layout.item_video_card_feed_play, parent, false)
        return FeedCardViewHolder(binding)
    }

    override fun isForViewType(item: VideoEntity, position: Int): Boolean {
        // Only the position decides, not the item, so whichever video sits first gets this card.
        return position == 0
    }

    /**
     * A holder of another type is skipped by the safe cast. Payloads are not read, so a partial
     * update binds the whole card again.
     */
    override fun onBindViewHolder(item: VideoEntity, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any>) {
        (holder as? FeedCardViewHolder)?.bind(item)
    }

    class FeedCardViewHolder(val binding: ItemVideoCardFeedPlayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: VideoEntity) {
            // The report data is attached to the root view under ReportHelper.TAG_ID_HASH, so it
            // can be read back from the view later.
            binding.root.setTag(ReportHelper.TAG_ID_HASH, entity.reportData)
            // fav 1 shows the button as collected, and any other value, 0 included, shows it as
            // not collected. The animation is skipped, so rebinding a recycled card does not
            // replay it.
            when (entity.fav) {
                1 -> binding.collectButton.likedWithoutAnimation()
                else -> binding.collectButton.dislikeWithoutAnimation()
            }
            binding.videoInfo = VideoInfo.mapFrom(entity)
            // Taken from the holder, not from the position passed to onBindViewHolder.
            binding.position = adapterPosition
        }
    }
}
