/*
 * Holds one memorial item. The image width is worked out once, when the holder is created, from
 * the display width and two dimension resources. bind only sets the binding variables: display
 * info mapped from the entity, the entity itself and the click listener.
 */
package com.pritenor.video.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.crypto.TypefaceLoader
import com.pritenor.video.R
import com.pritenor.video.binding.MemorialItemBinding4
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.MemorialInfo
import com.pritenor.video.common.base.MemorialItemClickListener

class MemorialViewHolder(val binding: MemorialItemBinding4) : RecyclerView.ViewHolder(binding.root) {

    init {
        val context = binding.root.context
        val marginSize = context.resources.getDimensionPixelSize(R.dimen.home_video_item_margin_left_and_right)
        val memorialInterval = context.resources.getDimensionPixelSize(R.dimen.home_memorial_item_interval)
        // Image width: 4/9 of the screen width left after the side margin and two item intervals
        val itemSize = (DisplayUtils.getDisplayWidth(context) - marginSize - memorialInterval * 2) * 4 / 9

        val coverLayoutParams = binding.image.layoutParams
        coverLayoutParams.width = itemSize

        TypefaceLoader.applyTypeface(context, binding.count, TypefaceLoader.getRegularStyle())
    }

    fun bind(videoData: MemorialEntity, listener: MemorialItemClickListener) {
        binding.memorialInfo = MemorialInfo.mapFrom(videoData)
        binding.entity = videoData
        binding.viewModel = listener
    }
}
