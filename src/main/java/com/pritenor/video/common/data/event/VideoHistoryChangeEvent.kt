package com.pritenor.video.common.data.event

/**
 * Posted after the watch history changed.
 */
class VideoHistoryChangeEvent
