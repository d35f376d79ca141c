/*
 * Shows each VideoEntity in the video detail list as a data-bound video_detail_item row. The
 * delegate claims items by type and inflates the layout into the nested
 * VideoDetailListVideoHolder. On bind it hands the entity and the shared VideoDetailItemListener
 * to the holder, which maps the entity to VideoInfo and sets both as layout variables.
 */
package com.pritenor.video.comment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.VideoDetailItemBinding
import com.pritenor.video.common.BaseEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoInfo
import com.pritenor.video.report.ReportHelper

class VideoDetailListDelegate(val listener: VideoDetailItemListener) : AdapterDelegate<BaseEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VideoDetailItemBinding>(
            LayoutInflater.from(parent.context), R.layout.video_detail_item, parent, false
        )
        return VideoDetailListVideoHolder(binding, parent.context)
    }

    override fun isForViewType(items: BaseEntity, position: Int): Boolean {
        return items is VideoEntity
    }

    override fun onBindViewHolder(items: BaseEntity, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as VideoDetailListVideoHolder).apply {
            // This repeats the isForViewType check, so an item of another type is skipped rather
            // than bound wrongly.
            if (items is VideoEntity) {
                bind(items, listener)
            }
        }
    }

    /**
     * Declared here, and the holder passes the listener into the layout as its clickListener
     * variable.
     */
    interface VideoDetailItemListener {
        fun onVideoClick(videoInfo: VideoInfo)
    }

    class VideoDetailListVideoHolder(
        val binding: VideoDetailItemBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(videoEntity: VideoEntity, listener: VideoDetailItemListener) {
            // Attaches the entity's reportData to the row view under ReportHelper.TAG_ID_HASH.
            // View.setTag with a key requires that key to be a resource id.
            binding.root.setTag((ReportHelper.TAG_ID_HASH), videoEntity.reportData)
            val data = VideoInfo.mapFrom(videoEntity)
            binding.videoInfo = data
            binding.clickListener = listener
        }
    }

}
