package com.pritenor.video.common.data.event

/**
 * Posted after the subscription of an author changed; subState 1 is subscribed, 2 not.
 */
data class SubAuthorChangeEvent(val authorId: String, val subState: Int)
