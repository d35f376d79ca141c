package com.pritenor.video.account.exception

/**
 * Base of the account failures; each subclass carries a fixed message.
 */
open class UserAccountException(message: String) : Exception(message)
