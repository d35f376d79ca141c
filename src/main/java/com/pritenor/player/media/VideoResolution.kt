package com.pritenor.player.media

/**
 * value is the name the play-info lists carry in supportResolutionList.
 */
enum class VideoResolution(val value: String) {
    RESOLUTION_NONE("none"),
    RESOLUTION_LOW("low"),
    RESOLUTION_NORMAL("normal"),
    RESOLUTION_HIGH("high"),
    RESOLUTION_SUPPER("super")
}
