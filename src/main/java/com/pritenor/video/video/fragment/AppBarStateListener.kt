/*
 * Forwards the feed fragment's play-list expand or collapse requests to the playlist screen's app
 * bar.
 */
package com.pritenor.video.video.fragment

class AppBarStateListener(
    private val fragment: PlaylistDetailFragment
) : VideoFeedPlayFragment.Listener {

    override fun onPlayListStateChanged(expand: Boolean, animate: Boolean) {
        fragment.binding.appBar.setExpanded(expand, animate)
    }
}
