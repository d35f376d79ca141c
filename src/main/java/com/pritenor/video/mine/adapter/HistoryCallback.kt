/*
 * Single-method callback that MineVideoHistoryAdapter hands to each VideoGroupViewHolder on bind.
 */
package com.pritenor.video.mine.adapter

interface HistoryCallback {
    fun notifyChanged()
}
