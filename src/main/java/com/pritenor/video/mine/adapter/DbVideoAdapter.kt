/*
 * Adapter delegate that draws database-backed video rows with the shared history list item layout
 * and VideoViewHolder. Before each bind it pushes the adapter's manage flag onto the wrapped
 * VideoEntity, so the holder picks the checkable or the plain click behaviour.
 */
package com.pritenor.video.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.R
import com.pritenor.video.binding.VideoHistoryListItemBinding
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.entity.VideoDbEntity

class DbVideoAdapter(
    val itemClickListener: VideoItemListener2
) : ManageableAdapter<VideoDbEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VideoHistoryListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.video_history_list_item,
            parent, false
        )

        return VideoViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        items: VideoDbEntity, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is VideoViewHolder) {
            // Rows whose videoEntity is null are skipped, and nothing is bound to the holder for
            // them.
            items.videoEntity?.let {
                it.manage = getManage()
                holder.bind(it, itemClickListener, position)
            }
        }
    }

    /**
     * Always true, so this delegate claims every item it is asked about.
     */
    override fun isForViewType(items: VideoDbEntity, position: Int): Boolean = true


}
