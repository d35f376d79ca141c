package com.pritenor.video.video.fragment

import app.crypto.DisplayUtil
import androidx.lifecycle.Observer

class DarkModeObserver(private val fragment: VideoFeedPlayFragment) : Observer<Boolean> {
    override fun onChanged(isDarkMode: Boolean) {
        // Passes true only in dark mode with an attached activity; every other case passes false.
        if (isDarkMode && fragment.activity != null) {
            DisplayUtil.setLightStatusBar(fragment.activity!!, true)
        } else {
            DisplayUtil.setLightStatusBar(fragment.activity!!, false)
        }
    }
}
