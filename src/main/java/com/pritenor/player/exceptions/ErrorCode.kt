package com.pritenor.player.exceptions

/**
 * A player error, from the media player's (what, extra) pair.
 */
class ErrorCode(val what: Int, val extra: Int)
