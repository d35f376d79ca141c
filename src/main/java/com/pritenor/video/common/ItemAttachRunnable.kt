/*
 * Runs as a posted task once a list item is attached: it reports a position change to the helper
 * listener, then moves the player into the item's container.
 */
package com.pritenor.video.common

import android.view.View
import android.view.ViewGroup
import com.pritenor.video.R
import com.pritenor.video.common.data.entity.VideoEntity

/**
 * item attach 回调播放位置
 */
internal class ItemAttachRunnable(
        private val outer: PlayListFragmentHelper,
        private val itemView: View,
        private val position: Int,
        private val entity: VideoEntity?
) : Runnable {
    override fun run() {
        // 获取到容器控件
        val playerContainer = itemView.findViewById<ViewGroup>(R.id.fl_player_container)
        // The notice fires even when entity or container is null, so the listener learns the new
        // position without a player reset.
        if (outer.lastPlayItemPosition != position) {
            outer.helperListener?.onPlayPositionChanged(position, outer.lastPlayItemPosition)
        }
        if (entity != null && playerContainer != null) {
            outer.resetPlayerView(entity, playerContainer)
        }

    }
}
