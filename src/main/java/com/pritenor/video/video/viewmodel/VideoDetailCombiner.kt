/*
 * Joins a video detail with a video list by storing the list on the detail and returning that same
 * detail object.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.BiFunction

class VideoDetailCombiner : BiFunction<VideoDetailEntity, List<VideoEntity>, VideoDetailEntity> {
    override fun apply(detail: VideoDetailEntity, videos: List<VideoEntity>): VideoDetailEntity {
        detail.videos = videos
        return detail
    }
}
