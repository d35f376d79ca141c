package com.pritenor.video.video.fragment

import com.pritenor.player.utils.PlayerUtil
import androidx.lifecycle.Observer

internal class ActionBarVisibilityObserver(private val fragment: VideoDetailFragment) : Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        // Shown only when requested and a context exists; otherwise hidden when a context exists.
        if (show && fragment.context != null) {
            PlayerUtil.showActionBar(fragment.context!!)
        } else {
            fragment.context?.let { PlayerUtil.hideActionBar(it) }
        }
    }
}
