/*
 * Checkbox listener that copies a new checked state into the bound info model and the entity, then
 * reports the entity with the adapter position captured at bind time.
 */
package com.pritenor.video.mine.adapter

import android.widget.CompoundButton
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialCheckChangeListener(
    private val holder: MemorialViewHolder,
    private val entity: MemorialEntity,
    private val listener: MemorialAdapterListener,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // If info is null, the safe call skips it while the entity still updates.
        holder.binding.info?.checked = isChecked
        entity.checked = isChecked
        listener.onMemorialSelectAt(entity, position)
    }
}
