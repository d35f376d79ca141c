package com.pritenor.video.common.data.info

/**
 * The user's name and avatar, shown on the profile page and sent to update them.
 */
data class ProfileInfo(
    var nickName: String = "",
    var userIcon: String = ""
)
