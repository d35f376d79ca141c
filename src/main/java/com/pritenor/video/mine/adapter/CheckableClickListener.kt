/*
 * Row click handler for manage mode: it flips the row's checkbox, copies the new state onto the
 * entity and reports the selection with the bound position.
 */
package com.pritenor.video.mine.adapter

import android.view.View
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.entity.VideoEntity

internal class CheckableClickListener(
    private val holder: VideoViewHolder,
    private val entity: VideoEntity,
    private val itemClickListener: VideoItemListener2,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Setting isChecked here also fires the checked-change listener that VideoViewHolder.bind
        // attached to this checkbox.
        holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked
        entity.checked = holder.binding.checkbox.isChecked
        itemClickListener.onVideoSelectAt(entity, position)
    }

}
