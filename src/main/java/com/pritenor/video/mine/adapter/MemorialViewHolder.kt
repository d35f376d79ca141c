/*
 * Holds one memorial card. On creation it sizes the image for a two-column grid and sets the count
 * font. bind then fills the card from an entity and attaches click and checkbox listeners, which
 * write back to that entity and report to the MemorialAdapterListener.
 */
package com.pritenor.video.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.ItemHistoryMemorialBinding
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.report.ReportHelper

class MemorialViewHolder(val binding: ItemHistoryMemorialBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        val horizontalMargin =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val minMargin =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        // Two items per row: screen width minus both side margins and the gap between the items
        val screenWidth =
            (DisplayUtils.getDisplayWidth(binding.root.context) - horizontalMargin * 2 - minMargin) / 2
        // For example, a 1080 px display with 32 px side margins and a 20 px gap gives (1080 - 64
        // - 20) / 2 = 498 px; integer division drops an odd pixel.
        binding.image.layoutParams.width = screenWidth
        TypefaceLoader.applyTypeface(
            binding.root.context,
            binding.count,
            TypefaceLoader.getRegularStyle()
        )
    }

    fun bind(data: MemorialEntity, clickListener: MemorialAdapterListener, position: Int = 0) {
        // Stores the entity's report data on the root view under ReportHelper.TAG_ID_HASH,
        // replacing any tag left there by a previous entity.
        binding.root.setTag(
            ReportHelper.TAG_ID_HASH,
            data.reportData
        )

        // Detaching first matters for recycled holders: otherwise setting isChecked would fire the
        // previous entity's listener and change that entity's checked state.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = data.checked
        binding.info = MemorialInfo.mapFrom(data)

        // In manage mode a row tap toggles the checkbox; otherwise the tap is forwarded through
        // onMemorialSelect.
        if (data.manage) {
            binding.root.setOnClickListener(
                MemorialItemClickListener(
                    this,
                    data,
                    clickListener,
                    position
                )
            )
        } else {
            binding.root.setOnClickListener(
                MemorialDefaultClickListener(
                    clickListener,
                    data
                )
            )
        }
        binding.checkbox.setOnCheckedChangeListener(
            MemorialCheckChangeListener(
                this,
                data,
                clickListener,
                position
            )
        )
    }
}
