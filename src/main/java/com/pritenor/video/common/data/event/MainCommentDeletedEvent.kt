package com.pritenor.video.common.data.event

/**
 * Posted after the main comment of the reply page was deleted.
 */
class MainCommentDeletedEvent
