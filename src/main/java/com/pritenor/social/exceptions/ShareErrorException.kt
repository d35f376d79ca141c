package com.pritenor.social.exceptions

import app.social.share.NewShareInfo

/**
 * A platform reported a failed share; errorInfo is what was being shared.
 */
class ShareErrorException(val errorInfo: NewShareInfo?, message: String?) : Exception(message)
