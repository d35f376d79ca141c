/*
 * Builds the recommend-page memorial tile. init sizes only the image to half of the usable screen
 * width and sets the count font. bind pushes the entity, a MemorialInfo derived from it and the
 * listener into the layout.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.ItemRoyalStudyForRecomBinding
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.base.MemorialItemClickListener
import com.pritenor.video.report.ReportHelper

class MemorialImageViewHolder(val binding: ItemRoyalStudyForRecomBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // 1行显示2个
        val numRowsOfScreen = 2
        // Uses the home memorial margin and interval dimens, not the card ones. Example: width
        // 1080, margin 20 and interval 10 give (1080-40-10)/2 = 515 px, applied to the image
        // rather than the root.
        val marginStart =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_margin) * numRowsOfScreen
        val interval =
            (numRowsOfScreen - 1) * (binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval))
        val listWidth =
            DisplayUtils.getDisplayWidth(binding.root.context) - marginStart - interval
        val colWidth = listWidth / numRowsOfScreen
        binding.image.layoutParams.width = colWidth

        TypefaceLoader.applyTypeface(binding.root.context, binding.count, TypefaceLoader.getRegularStyle())
    }


    fun bind(memorialEntity: MemorialEntity, clickListener: MemorialItemClickListener) {
        with(binding) {
            root.setTag(ReportHelper.TAG_ID_HASH, memorialEntity.reportData)
            memorialInfo = MemorialInfo.mapFrom(memorialEntity)
            this.memorialEntity = memorialEntity
            item = clickListener
        }
    }
}
