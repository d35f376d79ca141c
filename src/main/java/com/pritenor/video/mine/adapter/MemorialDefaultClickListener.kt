/*
 * Row click listener for normal mode that hands the tapped entity to the host through
 * onMemorialSelect, with no position and without touching the checkbox.
 */
package com.pritenor.video.mine.adapter

import android.view.View
import com.pritenor.video.common.base.MemorialAdapterListener
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialDefaultClickListener(private val listener: MemorialAdapterListener, private val entity: MemorialEntity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onMemorialSelect(entity)
    }
}
