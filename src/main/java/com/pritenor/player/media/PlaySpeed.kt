/*
 * Playback speeds; speed is the multiplier given to the player's PlaybackParams.
 */
package com.pritenor.player.media

enum class PlaySpeed(val speed: Float) {
    SPEED_NORMAL(1.0f),
    SPEED_FAST(1.5f)
}
