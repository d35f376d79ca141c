package com.pritenor.video.video.fragment

import com.pritenor.player.utils.PlayerUtil
import androidx.lifecycle.Observer

internal class ActionBarVisibilityObserver(private val fragment: VideoDetailFragment) : Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        // Shown only when requested and a context exists; every other case hides the bar.
        if (show && fragment.context != null) {
            PlayerUtil.showActionBar(fragment.context!!)
        } else {
            PlayerUtil.hideActionBar(fragment.context!!)
        }
    }
}
