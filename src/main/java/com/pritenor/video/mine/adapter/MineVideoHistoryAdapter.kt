/*
 * Adapter for a video history list that uses VideoGroupViewHolder with mine_history_video_item for
 * every row. Each bind receives the whole list, the position and both callbacks, so the holder
 * decides what each position shows.
 */
package com.pritenor.video.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.search.adapter.VideoClickListener

class MineVideoHistoryAdapter(
    val videos: List<VideoEntity>,
    val context: Context,
    val iVideoDelegate: VideoClickListener,
    val iVideoHistory: HistoryCallback
) :
    RecyclerView.Adapter<VideoGroupViewHolder>() {

    companion object {
        var maxItemCount = 8
            private set
    }

    /**
     * With 8 or more videos the count is size + 1, so bind also receives position videos.size, one
     * past the last index: 8 videos give 9 positions, the last being 8. With 7 videos the count
     * stays at 7.
     */
    override fun getItemCount(): Int {
        // One extra item is shown once the list reaches the limit
        return if (this.videos.size >= maxItemCount) {
            this.videos.size + 1
        } else this.videos.size
    }

    override fun onBindViewHolder(holder: VideoGroupViewHolder, position: Int) {
        holder.bind(videos, position, iVideoDelegate, iVideoHistory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGroupViewHolder {
        return VideoGroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mine_history_video_item,
                parent,
                false
            )
        )
    }
}
