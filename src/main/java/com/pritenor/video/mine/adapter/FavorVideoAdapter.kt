/*
 * Adapter delegate for favourite-video rows that inflates the same layout and VideoViewHolder as
 * DbVideoAdapter and binds each item's videoDetail. It never sets the manage flag, so the row
 * click behaviour follows whatever manage value that VideoEntity already carries.
 */
package com.pritenor.video.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.pritenor.video.R
import com.pritenor.video.binding.VideoHistoryListItemBinding
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.entity.FavorVideoEntity

class FavorVideoAdapter(private val itemClickListener: VideoItemListener2) :
    AdapterDelegate<FavorVideoEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VideoHistoryListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.video_history_list_item, parent, false
        )
        return VideoViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        items: FavorVideoEntity,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is VideoViewHolder) {
            holder.bind(items.videoDetail, itemClickListener, position)
        }
    }

    /**
     * Returns true for any item, so this delegate accepts every FavorVideoEntity offered to it.
     */
    override fun isForViewType(items: FavorVideoEntity, position: Int): Boolean = true


}
