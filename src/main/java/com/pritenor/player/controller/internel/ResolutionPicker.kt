package com.pritenor.player.controller.internel

import com.pritenor.player.media.VideoResolution

/**
 * The entries and the pick callback of the resolution picker (ResolutionPicker2 shows them).
 */
class ResolutionPicker {

    data class ResolutionInfo(val resolution: VideoResolution, val name: String, val choosed: Boolean)

    interface OnResolutionPickListener {
        fun onPicked(info: ResolutionInfo)
    }
}
