/*
 * Fixed-message UserAccountException raised when user account info cannot be found.
 */
package com.pritenor.video.account.exception

class UserAccountNotFoundException : UserAccountException("User account info not found")
