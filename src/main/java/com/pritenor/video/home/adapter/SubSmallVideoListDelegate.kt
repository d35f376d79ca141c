/*
 * Shows SubPageMapEntity items of type "smallVideo" as small video cards in a delegate-based list
 * adapter. onCreateViewHolder inflates sub_small_video_item through data binding. onBindViewHolder
 * hands the item's video to the inner holder, which fills the binding with the entity, a VideoInfo
 * mapped from it, the delegate's click listener and the adapter position.
 */
package com.pritenor.video.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.SubSmallVideoItemBinding
import com.pritenor.video.common.data.entity.SubPageMapEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.common.base.VideoItemListener
import com.pritenor.video.report.ReportHelper
import app.crypto.TypefaceLoader

/**
 * itemClickListener is a var, and each bind reads it again through the outer instance, so a
 * listener swapped in later reaches every card bound after the swap.
 */
class SubSmallVideoListDelegate(var itemClickListener: VideoItemListener) : AdapterDelegate<SubPageMapEntity>() {
    override fun isForViewType(items: SubPageMapEntity, position: Int): Boolean = "smallVideo" == items.type

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SubSmallVideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.sub_small_video_item, parent, false))
    }

    override fun onBindViewHolder(items: SubPageMapEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // An item whose video is null is skipped, so a recycled view keeps the data it showed
        // before.
        if (holder is SubSmallVideoViewHolder && items.video != null) {
            holder.bind(items.video!!)
        }
    }

    inner class SubSmallVideoViewHolder(val binding: SubSmallVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(videoEntity: VideoEntity) {
            // The report data is stored as a view tag under ReportHelper.TAG_ID_HASH so it can be
            // read back from the row's view later.
            binding.root.setTag(ReportHelper.TAG_ID_HASH, videoEntity.reportData)
            // The duration text gets the style from getBoldStyle on every bind, because recycled
            // views come from the same layout.
            TypefaceLoader.applyTypeface(
                binding.root.context,
                binding.root.findViewById<TextView>(R.id.videoDuration),
                TypefaceLoader.getBoldStyle()
            )
            binding.videoEntity = videoEntity
            binding.videoInfo = VideoInfo.mapFrom(videoEntity)
            binding.player = this@SubSmallVideoListDelegate.itemClickListener
            // The position is captured at bind time, so if rows move without a rebind the binding
            // keeps the old value.
            binding.position = adapterPosition
        }
    }
}
