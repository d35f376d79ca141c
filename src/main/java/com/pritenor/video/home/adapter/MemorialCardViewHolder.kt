/*
 * Sizes a memorial card so two fit across the screen, then binds a MemorialEntity and a click
 * listener into its data-binding layout. The width is set once in init and bind only swaps data,
 * so a recycled holder keeps its width.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.RoyalStudyItemBinding
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.report.ReportHelper

class MemorialCardViewHolder(val binding: RoyalStudyItemBinding) :
RecyclerView.ViewHolder(binding.root) {
    init {
        val numRowsOfScreen = 2
        // The side margin is multiplied by numRowsOfScreen, so changing that count also changes
        // the total margin. Example: width 1080, margin 16 and interval 12 give 1080-32-12 = 1036,
        // and 1036/2 = 518 px; integer division drops an odd pixel.
        val marginStart =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right) * numRowsOfScreen
        val interval =
            (numRowsOfScreen - 1) * (binding.root.context.resources.getDimensionPixelSize(R.dimen.playlist_memorial_item_interval))
        val listWidth =
            DisplayUtils.getDisplayWidth(binding.root.context) - marginStart - interval
        val colWidth = listWidth / numRowsOfScreen
        binding.root.layoutParams.width = colWidth
        TypefaceLoader.applyTypeface(
            binding.root.context,
            binding.count,
            TypefaceLoader.getRegularStyle()
        )
    }


    fun bind(memorialEntity: MemorialEntity, clickListener: MemorialItemClickListener) {
        with(binding) {
            root.setTag(ReportHelper.TAG_ID_HASH, memorialEntity.reportData)
            memorial = memorialEntity
            presenter = clickListener
        }
    }
}
