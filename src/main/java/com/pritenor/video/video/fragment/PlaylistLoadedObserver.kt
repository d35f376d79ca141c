/*
 * When the playlist-loaded flag turns true, waits 500 ms, then auto-starts the first feed video
 * and refreshes the player controller's next button.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import util.log.Logger

class PlaylistLoadedObserver(private val fragment: VideoFeedPlayFragment) : Observer<Boolean> {
    override fun onChanged(data: Boolean) {
        Logger.c("viewModel.playlistDataLoaded data set")
        if (data) {
            fragment.postRunnableDelayed({
                fragment.autoStartPlayFirstVideo()
                fragment.playerManager?.playerView?.controller?.updateNextBtn()
            }, 500)
        }
    }
}
