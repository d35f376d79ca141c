/*
 * Declares the item, range and whole-list change notifications that BaseListAdapter answers and a
 * list view model sends.
 */
package com.pritenor.video.common.list

interface AdapterNotifyListener {

    fun notifyItemChanged(position: Int)

    fun notifyItemRemoved(position: Int)

    fun notifyItemRangeChanged(positionStart: Int, itemCount: Int)

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

    fun notifyDataSetChanged()
}
