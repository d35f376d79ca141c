package com.pritenor.video.common.data.event

/**
 * Posted when the video detail could not be loaded: offline when the content is offline,
 * msg the failure text otherwise.
 */
data class VideoDetailInitErrorEvent(val offline: Boolean, val msg: String?)
