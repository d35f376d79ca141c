package com.pritenor.video.common.data.info

/**
 * A suggestion as sent to the server: the text, a way to reach the user, and uploaded image urls.
 */
data class SuggestInfo(
    var message: String = "",
    var contact: String = "",
    var imgs: ArrayList<String> = ArrayList()
)
