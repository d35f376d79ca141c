package com.pritenor.video.common.data.event

/**
 * Posted when a third-party sign-in button is clicked; channel is "xiaomi", "wechat" or "qq".
 */
data class AuthEvent(val channel: String)
