package com.pritenor.player

/**
 * The sizes the player view can take; each has its own controller view.
 */
enum class PlayerSizeMode {
    PLAYER_SIZE_NORMAL,
    PLAYER_SIZE_INLINE,
    PLAYER_SIZE_FULL_SCREEN,
    PLAYER_SIZE_MINI,
    PLAYER_SIZE_SMALL_VIDEO,
    PLAYER_SIZE_PORTRAIT_DANMU,
    PLAYER_SIZE_LANDSCAPE_DANMU
}
