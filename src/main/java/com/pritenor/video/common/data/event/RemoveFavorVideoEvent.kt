package com.pritenor.video.common.data.event

/**
 * Posted after the video with videoId was removed from the favourites.
 */
data class RemoveFavorVideoEvent(val videoId: String)
