/*
 * Adapter delegate for playlist video cards: it claims every VideoEntity whose horv is "0", at any
 * position. bind maps the entity to a VideoInfo and gives the binding that info, the listener (as
 * its viewModel) and the row position. It colours the bottom divider from showBottomDiv and lets a
 * fresh LikeController fill avatars and gestures on the extraInfo sub-binding.
 */
package com.pritenor.video.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.PlaylistCardFeedPlayBinding
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.ReportHelper
import timber.log.Timber

class PlaylistCardDelegate(private var listener: FeedCardClickListener?)
    : AdapterDelegate<VideoEntity>() {

    var currentPlayerCardPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlaylistCardFeedPlayBinding>(LayoutInflater.from(parent.context), R.layout.item_playlist_card_feed_play, parent, false)
        return PlaylistViewHolder(binding, listener)
    }

    override fun isForViewType(item: VideoEntity, position: Int): Boolean {
        // Unlike PlayVideoCardDelegate this does not skip position 0, so which delegate serves a
        // given row depends on the delegates the adapter registers together.
        return item.horv == "0"
    }

    override fun onBindViewHolder(item: VideoEntity, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: MutableList<Any>) {
        (holder as? PlaylistViewHolder)?.bind(item)

    }


    inner class PlaylistViewHolder(val binding: PlaylistCardFeedPlayBinding, val listener: FeedCardClickListener?)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: VideoEntity) {
            binding.root.setTag(ReportHelper.TAG_ID_HASH, entity.reportData)
            Timber.i("binding position: $adapterPosition")
            val info = VideoInfo.mapFrom(entity)

            binding.videoInfo = info
            binding.viewModel = listener
            binding.playPosition = adapterPosition


            // Both branches set a colour so a recycled card never keeps the previous row's
            // divider.
            if (entity.showBottomDiv) {
                binding.extraInfo.divider.setBackgroundColor(binding.root.context.resources.getColor(R.color.colorPrimary))

            } else {
                binding.extraInfo.divider.setBackgroundColor(binding.root.context.resources.getColor(R.color.white))

            }
            with(binding.extraInfo) {
                videoInfo = info
                // A new LikeController per bind; bindGesture gets adapterPosition so gesture
                // callbacks on listener can name the row.
                LikeController().run {
                    bindAvatars(binding.extraInfo, info)
                    bindGesture(binding.extraInfo, info, adapterPosition, listener)
                }
            }


        }
    }
}
