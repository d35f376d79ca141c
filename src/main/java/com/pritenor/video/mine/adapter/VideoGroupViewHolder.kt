/*
 * Binds one cell of a history group. An index inside the list shows that video, and an index equal
 * to or past the list size becomes a trailing "more" cell. Both cases install a
 * VideoListClickListener carrying the same position, and that listener chooses between opening the
 * video and notifying the history callback.
 */
package com.pritenor.video.mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.binding.MineHistoryVideoItemBinding
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.search.adapter.VideoClickListener

class VideoGroupViewHolder(val binding: MineHistoryVideoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        videos: List<VideoEntity>,
        position: Int, iVideoDelegate: VideoClickListener,
        iVideoHistory: HistoryCallback
    ) {

        if (position < videos.size) {
            binding.videoEntity = videos[position]
            // The divider shows only above the first video cell.
            if (position == 0) {
                binding.itemDivide.visibility = View.VISIBLE
            } else {
                binding.itemDivide.visibility = View.GONE
            }
            binding.itemFrame.visibility = View.VISIBLE
            binding.itemTitle.visibility = View.VISIBLE
            binding.itemMore.visibility = View.GONE
        } else {
            // The more cell still binds videos[0], so the list must not be empty or this throws
            // IndexOutOfBoundsException.
            binding.videoEntity = videos[0]
            binding.itemDivide.visibility = View.GONE
            binding.itemFrame.visibility = View.GONE
            binding.itemTitle.visibility = View.GONE
            binding.itemMore.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener(
            VideoListClickListener(
                position,
                videos,
                iVideoDelegate,
                iVideoHistory
            )
        )

    }
}
