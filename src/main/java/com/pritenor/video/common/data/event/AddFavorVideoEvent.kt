package com.pritenor.video.common.data.event

/**
 * Posted after the video with videoId was added to the favourites.
 */
data class AddFavorVideoEvent(val videoId: String)
