package com.pritenor.video.common.data.event

/**
 * Posted after a playlist was added to the favourites.
 */
class AddFavorMemorialEvent
