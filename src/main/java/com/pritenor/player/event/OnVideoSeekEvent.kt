package com.pritenor.player.event

/**
 * Posted on the event bus when the user starts or ends a seek on the player.
 */
class OnVideoSeekEvent(val isSeeking: Boolean)
