package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * A work shown under a recommended author: a video (type 1) or a playlist.
 */
data class RecommendDataItem(
    var id: String = "",
    var type: Int = 0,
    var cover: String = "",
    var title: String = ""
) : BaseEntity {
    val isVideo: Boolean
        get() = type == TYPE_VIDEO

    companion object {
        const val TYPE_VIDEO = 1
    }
}
