/*
 * Holder for one video row. bind maps the entity to VideoDetailListInfo for the layout, tags the
 * root with report data and restores the checkbox. It then picks the row click handler,
 * CheckableClickListener when the entity's manage flag is set and ItemClickListener otherwise. The
 * checkbox listener is attached last, so later user toggles update the entity and report the
 * selection.
 */
package com.pritenor.video.mine.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.binding.VideoHistoryListItemBinding
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.info.VideoDetailListInfo
import com.pritenor.video.report.ReportHelper

class VideoViewHolder(val binding: VideoHistoryListItemBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(videoEntity: VideoEntity, itemClickListener: VideoItemListener2, position: Int = 0) {
        // Stores the entity's report data on the root under ReportHelper.TAG_ID_HASH, where it can
        // be read back with getTag.
        binding.root.setTag(ReportHelper.TAG_ID_HASH, videoEntity.reportData)

        val info = VideoDetailListInfo.mapFrom(videoEntity)
        // The checkbox shows only when the mapped info is editable, but its checked state is
        // restored either way.
        if (info.editable) {
            binding.checkbox.visibility = View.VISIBLE
        } else {
            binding.checkbox.visibility = View.GONE
        }
        // Detach the listener so restoring the checked state does not report a selection
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = videoEntity.checked
        binding.videoDetailListInfo = info
        if (videoEntity.manage) {
            binding.root.setOnClickListener(
                CheckableClickListener(
                    this,
                    videoEntity,
                    itemClickListener,
                    position
                )
            )
        } else {
            binding.root.setOnClickListener(ItemClickListener(itemClickListener, videoEntity))
        }
        binding.checkbox.setOnCheckedChangeListener(
            CheckedChangeListener(
                videoEntity,
                itemClickListener,
                position
            )
        )
    }


}
