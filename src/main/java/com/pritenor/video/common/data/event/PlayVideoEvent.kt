package com.pritenor.video.common.data.event

import com.pritenor.video.common.data.entity.VideoDetailEntity

/**
 * Posted when the detail of the video that starts playing is shown.
 */
data class PlayVideoEvent(val video: VideoDetailEntity)
