package com.pritenor.video.common.data.event

/**
 * Posted after the user signed in, or after the signed-in account changed.
 */
data class LoginEvent(val userId: String?)
