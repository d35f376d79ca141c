package com.pritenor.video.common.data.info

/**
 * The three definitions a video's play address comes in (VideoUrlEntity's high, superX, huge).
 */
enum class VideoInfoResolution {
    High,
    SuperX,
    Huge
}
