/*
 * Fixed-message UserAccountException raised when a user account logout errors.
 */
package com.pritenor.video.account.exception

class LogoutErrorException : UserAccountException("User account logout error")
