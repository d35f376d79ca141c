package com.pritenor.video.mine.adapter

/**
 * Passed through MineVideoHistoryAdapter into every VideoViewHolder bind.
 */
interface IVideoHistory {
    fun notifyChanged()
}
