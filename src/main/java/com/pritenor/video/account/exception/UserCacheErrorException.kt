/*
 * Account exception with a fixed message, thrown when the cached account cannot be read.
 */
package com.pritenor.video.account.exception

class UserCacheErrorException : UserAccountException("User cache error！")
