/*
 * Sizes each hot card so that two fit across the screen, and binds a MemorialEntity plus click
 * presenter into it. Sizing happens once, when the holder is created; binding also tags the root
 * with report data.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.ItemPlaylistHotBinding
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.report.ReportHelper

class HotItemViewHolder(val binding: ItemPlaylistHotBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Runs once per holder, so the computed width stays fixed for the holder's whole life,
        // across every later bind.
        val margin = binding.root.context.resources
            .getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val interval = binding.root.context.resources
            .getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        // two items per row between the side margins
        val width = (DisplayUtils.getDisplayWidth(binding.root.context) - 2*margin -
                interval) / 2
        binding.root.layoutParams.width = width
        TypefaceLoader.applyTypeface(binding.root.context, binding.count,
                TypefaceLoader.getRegularStyle())
    }

    fun bind(memorialEntity: MemorialEntity, clickListener: MemorialItemClickListener) {
        // Mutates the entity's own reportData, so the "hot" tag is visible to anything else
        // holding the same object.
        memorialEntity.reportData.biTag = "hot"
        // Stored under a keyed tag, which is kept apart from the plain position tag that
        // HotItemDelegate sets.
        binding.root.setTag(ReportHelper.TAG_ID_HASH, memorialEntity.reportData)
        binding.memorial = memorialEntity
        binding.presenter = clickListener
    }
}
