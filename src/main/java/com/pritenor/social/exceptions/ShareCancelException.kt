package com.pritenor.social.exceptions

import app.social.share.NewShareInfo

/**
 * The user cancelled a share; shareInfo is what was being shared.
 */
class ShareCancelException(val shareInfo: NewShareInfo?) : Exception("share cancelled")
