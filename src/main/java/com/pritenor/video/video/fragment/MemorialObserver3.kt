package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialObserver3(private val fragment: VideoFeedPlayFragment,
                                 private val memorial: MemorialEntity) :
    Observer<MemorialEntity> {

    /**
     * The player gets the view model's list (the playlist itself stays in the view model's
     * playlist data), then only row 0 is redrawn.
     */
    override fun onChanged(entity: MemorialEntity) {
        fragment.playerManager.playerView?.controller?.setVideoPlayList(FeedVideoPlayList(fragment))
        fragment.adapter.notifyItemChanged(0)
    }
}
