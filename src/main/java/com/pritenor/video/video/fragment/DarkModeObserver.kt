package com.pritenor.video.video.fragment

import app.crypto.DisplayUtils
import androidx.lifecycle.Observer

class DarkModeObserver(private val fragment: VideoFeedPlayFragment) : Observer<Boolean> {
    override fun onChanged(isDarkMode: Boolean) {
        // Passes true only in dark mode with an attached activity; otherwise passes false if an activity is attached.
        if (isDarkMode && fragment.activity != null) {
            DisplayUtils.setLightStatusBar(fragment.activity!!, true)
        } else if (fragment.activity != null) {
            DisplayUtils.setLightStatusBar(fragment.activity!!, false)
        }
    }
}
