package com.pritenor.video.common.exception

/**
 * Thrown after the offline status is posted, so the callers of a request whose content is offline
 * stop there.
 */
class ContentOfflineException : RuntimeException()
