package com.pritenor.video.common.data.event

/**
 * Posted after a playlist was removed from the favourites.
 */
class RemoveFavorMemorialEvent
