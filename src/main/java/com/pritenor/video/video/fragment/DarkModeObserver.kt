package com.pritenor.video.video.fragment

import app.crypto.DisplayUtils
import androidx.lifecycle.Observer

class DarkModeObserver(private val fragment: VideoFeedPlayFragment) : Observer<Boolean> {
    override fun onChanged(isDarkMode: Boolean) {
        // Passes true only in dark mode with an attached activity; every other case passes false.
        if (isDarkMode && fragment.activity != null) {
            DisplayUtils.setLightStatusBar(fragment.activity!!, true)
        } else {
            DisplayUtils.setLightStatusBar(fragment.activity!!, false)
        }
    }
}
