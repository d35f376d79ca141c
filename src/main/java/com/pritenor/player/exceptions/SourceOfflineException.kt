package com.pritenor.player.exceptions

/**
 * The video's source was taken offline.
 */
class SourceOfflineException : Exception()
