/*
 * Fixed-message UserAccountException raised when getting the user token fails.
 */
package com.pritenor.social.account.exceptions

import com.pritenor.video.account.exception.UserAccountException

class GetTokenFailedException : UserAccountException("Get user token failed")
