/*
 * Shows home feed entries whose cardType is "0" as single video cards, using only the first video
 * of each entry. The delegate keeps the current play position, which callers set through
 * setCurrentPlayPosition. That position is read only when a card is bound. Clicks go to the shared
 * VideoItemListener, both through the data-binding presenter and through a direct handler on the
 * favorite icon.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.HomeVideoItemBinding
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.report.ReportHelper
import app.crypto.TypefaceLoader
import android.widget.TextView

class HomeListDelegate(categoryId: String, private var itemClickListener: VideoItemListener)
    : AdapterDelegate<PageVideoEntity>() {

    private var categoryId = categoryId
    /**
     * -1 matches no adapter position, so until a position is set, every card shows its author
     * badge.
     */
    private var currentPlayPosition: Int = -1

    fun updateCategoryId(newId: String) {
        categoryId = newId
    }

    /**
     * The value is only stored here; cards already on screen keep their badge state until they are
     * bound again.
     */
    fun setCurrentPlayPosition(currentPlayPosition: Int) {
        this.currentPlayPosition = currentPlayPosition
    }


    override fun isForViewType(item: PageVideoEntity, position: Int): Boolean {
        // MemorialDelegate claims card type "1".
        return item.cardType == "0"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.home_video_item, parent, false)
        return HomeVideoViewHolder(binding as HomeVideoItemBinding)
    }

    override fun onBindViewHolder(
        item: PageVideoEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        mutableList: MutableList<Any>
    ) {
        if (holder is HomeVideoViewHolder) {
            // A null or empty video list skips binding altogether.
            if (item.video != null && item.video!!.isNotEmpty()) {
                holder.bind(item.video!![0])
            }
        }
    }


    inner class HomeVideoViewHolder(val binding: HomeVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(videoEntity: VideoEntity) {
            // The report data is attached to the root view under TAG_ID_HASH so it can be read back
            // from the view.
            binding.root.setTag(ReportHelper.TAG_ID_HASH, videoEntity.reportData)

            val context = binding.root.context
            val videoDurationView = binding.root.findViewById<View>(R.id.videoDuration) as TextView
            TypefaceLoader.applyTypeface(context, videoDurationView, TypefaceLoader.getBoldStyle())
            binding.videoEntity = videoEntity
            binding.videoInfo = VideoInfo.mapFrom(videoEntity)
            binding.presenter = itemClickListener
            // The position is copied into the binding at bind time, while the favorite click below
            // reads adapterPosition again when it is tapped.
            binding.position = adapterPosition

            if (videoEntity.commentCount > 0) {
                binding.commentCount.visibility = View.VISIBLE
            } else {
                binding.commentCount.visibility = View.GONE
            }

            binding.ivFavorite.setOnClickListener {
                itemClickListener.onVideoPositionClick(adapterPosition)
            }

            // The button starts out visible and is hidden when feedbackInfo is null or empty, so
            // it shows only when feedback entries exist.
            binding.ivMore.visibility = View.VISIBLE
            videoEntity.feedbackInfo?.let {
                if (it.isEmpty()) {
                    binding.ivMore.visibility = View.GONE
                }
            } ?: run {
                binding.ivMore.visibility = View.GONE
            }

            // The item that is currently playing hides its author badge, which keeps its place:
            // the author row is anchored to it
            if (currentPlayPosition == adapterPosition) {
                binding.authorBg.visibility = View.INVISIBLE
                binding.authorImg.visibility = View.INVISIBLE
            } else {
                binding.authorBg.visibility = View.VISIBLE
                binding.authorImg.visibility = View.VISIBLE
            }
        }
    }

}
