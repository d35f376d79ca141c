/*
 * Row click listener for manage mode: a tap flips the row's checkbox, stores the new state on the
 * entity and reports it with the bound position.
 */
package com.pritenor.video.mine.adapter

import android.view.View
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialItemClickListener(
    private val holder: MemorialViewHolder,
    private val entity: MemorialEntity,
    private val listener: MemorialAdapterListener,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Changing isChecked also runs the checkbox's MemorialCheckChangeListener attached in
        // bind, which updates binding.info.
        holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked
        entity.checked = holder.binding.checkbox.isChecked
        listener.onMemorialSelectAt(entity, position)
    }

}
