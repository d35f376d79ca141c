package com.pritenor.video.common.data.event

/**
 * Posted when the user signs out; userId is the account that was signed in.
 */
data class LogoutEvent(val userId: String?)
