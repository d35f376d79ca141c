/*
 * Marks the category at the reported position selected and every other one unselected, tells the
 * view's state listener and closes the layout; negative or out-of-range positions change nothing.
 */
package com.pritenor.video.common.widget

import com.pritenor.video.common.data.info.HomeCategoryInfo

class CategorySelectListener(private val view: HomeCategoriesView) : ProgressListener {
    override fun onProgress(position: Int) {
        if (position >= 0 && view.adapter.itemCount > position) {
            for ((index, itemInfo) in view.adapter.items.withIndex()) {
                // Every adapter item must be a HomeCategoryInfo, or this cast throws
                // ClassCastException.
                val info = itemInfo as HomeCategoryInfo

                if (index == position) {
                    info.isSelected.set(true)
                    view.stateListener?.onSelect(info)
                    view.closeLayout()
                } else {
                    info.isSelected.set(false)
                }
            }
        }
    }
}
