/*
 * Wraps a data value with the per-row state of a deletable list: a key, a position, and visible,
 * checked and deletable flags, all mutable. Both diff comparisons always return false, so any
 * comparison through BaseCompareInterface treats every pair of items as different, with changed
 * contents.
 */
package com.pritenor.video.common.widget.managedelete

import com.pritenor.video.common.BaseCompareInterface

class SelectableItem<T>(val data: T) :
    BaseCompareInterface<SelectableItem<T>> {
    var key: String = ""
    var position = 0
    var visible: Boolean = false

    var checked: Boolean = false
    var deletable: Boolean = false

    override fun areItemsTheSame(newObj: SelectableItem<T>): Boolean {
        return false
    }

    override fun areContentsTheSame(newObj: SelectableItem<T>): Boolean {
        return false
    }
}
