package com.pritenor.video.video.fragment

import android.view.ViewGroup
import com.pritenor.video.R

/**
 * Puts the shared player into the card of the play position once the list has laid it out. A card
 * that is not laid out (scrolled away) gets no player.
 */
class FeedPlayerRestoreRunnable(private val fragment: VideoFeedPlayFragment) : Runnable {
    override fun run() {
        val position = fragment.viewModel.getPlayPosition()
        if (position < 0 || position >= fragment.viewModel.listData.size) return
        val container = fragment.mLayoutManager?.findViewByPosition(position)
            ?.findViewById<ViewGroup>(R.id.fl_player_container) ?: return
        fragment.resetPlayerView(fragment.viewModel.listData[position], container)
    }
}
