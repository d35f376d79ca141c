/*
 * Adapter delegate that inflates and binds feed video cards for VideoEntity items whose horv is
 * "0", except at position 0. onCreateViewHolder inflates the card layout and hands the shared
 * FeedCardClickListener to each holder. onBindViewHolder casts the holder and calls bind, which
 * maps the entity to a VideoInfo and pushes it, the favourite state and the row position into the
 * data binding.
 */
package com.pritenor.video.comment.adapter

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

class PlayVideoCardDelegate(private var listener: FeedCardClickListener?)
    : AdapterDelegate<VideoEntity>() {

    var currentPlayerCardPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoCardFeedPlayBinding>(LayoutInflater.from(parent.context), R.layout.item_video_card_feed_play, parent, false)
        return VideoViewHolder(binding, listener)
    }

    override fun isForViewType(item: VideoEntity, position: Int): Boolean {
        // Position 0 is excluded so this delegate never claims the row that PlaylistHeaderDelegate
        // takes; e.g. an item at position 3 with horv "0" matches here.
        return position != 0 && item.horv == "0"
    }

    override fun onBindViewHolder(item: VideoEntity, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any>) {
        (holder as? VideoViewHolder)?.bind(item)

    }


    inner class VideoViewHolder(val binding: ItemVideoCardFeedPlayBinding,
                                val listener: FeedCardClickListener?)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: VideoEntity) {
            val info = VideoInfo.mapFrom(entity)
            binding.root.setTag(ReportHelper.TAG_ID_HASH, entity.reportData)
            // Only fav == 1 shows liked; every other value resets to unliked, so a recycled card
            // never keeps the previous item's state.
            when (entity.fav) {
                1 -> binding.collectButton.likedWithoutAnimation()
                else -> binding.collectButton.dislikeWithoutAnimation()
            }
            binding.videoInfo = info
            binding.clickListener = listener
            // Read at bind time and given to the binding so click callbacks on the listener can
            // identify the row.
            binding.position = adapterPosition


        }
    }

}
