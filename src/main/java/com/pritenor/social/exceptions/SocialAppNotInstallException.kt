package com.pritenor.social.exceptions

/**
 * The platform's app is not installed; the message is shown to the user as it is.
 */
class SocialAppNotInstallException(message: String) : Exception(message)
