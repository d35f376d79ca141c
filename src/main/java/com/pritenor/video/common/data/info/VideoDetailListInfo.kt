package com.pritenor.video.common.data.info

import com.pritenor.video.common.data.entity.VideoEntity

/**
 * What a row of the history and favourite video lists shows; editable shows its check box.
 */
class VideoDetailListInfo(
    val title: String,
    val url: String,
    val author: String,
    val duration: Int,
    val playCount: Long,
    val editable: Boolean
) {
    companion object {
        @JvmStatic
        fun mapFrom(entity: VideoEntity): VideoDetailListInfo = VideoDetailListInfo(
            entity.videoTitle ?: "",
            entity.videoCover ?: "",
            entity.author?.authorName ?: "",
            entity.videoDuration,
            entity.playCount,
            entity.manage
        )
    }
}
