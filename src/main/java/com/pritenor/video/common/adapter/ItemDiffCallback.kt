/*
 * Adapts items that implement BaseCompareInterface to DiffUtil: both the identity check and the
 * content check are delegated to the old item's own comparison methods, given the new item.
 */
package com.pritenor.video.common.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pritenor.video.common.BaseCompareInterface

internal class ItemDiffCallback<T : BaseCompareInterface<T>> :
    DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }
}
