/*
 * Copies a checkbox state change onto the entity and reports it as a selection at the position
 * captured when the row was bound.
 */
package com.pritenor.video.mine.adapter

import android.widget.CompoundButton
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.entity.VideoEntity

internal class CheckedChangeListener(
    private val entity: VideoEntity, private val itemClickListener: VideoItemListener2,
    private val position: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        entity.checked = isChecked
        itemClickListener.onVideoSelectAt(entity, position)
    }

}
