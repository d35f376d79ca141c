package com.pritenor.player.model

/**
 * One ad of the player: display_type "video" or an image, duration in seconds, and the seconds at
 * which the close button shows and hides (negative: never).
 */
class PlayerAdsInfo {
    var display_type: String = ""
    var duration: Int = 0
    var show_close_at: Int = -1
    var hide_close_at: Int = -1
}
