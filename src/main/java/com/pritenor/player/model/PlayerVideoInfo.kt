/*
 * A mutable holder for one video's title, cover, id and display settings, plus one URL list per
 * resolution. getUrlsByResolution maps a VideoResolution to the matching list, and any other value
 * yields an empty list.
 */
package com.pritenor.player.model

import android.widget.ImageView
import com.pritenor.player.media.VideoResolution
import com.pritenor.player.media.VideoResolution.RESOLUTION_HIGH
import com.pritenor.player.media.VideoResolution.RESOLUTION_LOW
import com.pritenor.player.media.VideoResolution.RESOLUTION_NORMAL
import com.pritenor.player.media.VideoResolution.RESOLUTION_SUPPER

class PlayerVideoInfo {

    companion object {
        const val VIDEO_TYPE_SHORT = 0 // 短视频
        const val VIDEO_TYPE_SMALL = 1 // 小视频
    }

    /**
     * The list returned is the stored property itself, so changing it changes this object's URLs.
     */
    fun getUrlsByResolution(resolution: VideoResolution): List<String> {
        return when (resolution) {
            RESOLUTION_SUPPER -> superDefinitionUrls
            RESOLUTION_HIGH -> highDefinitionUrls
            RESOLUTION_NORMAL -> normalDefinitionUrls
            RESOLUTION_LOW -> lowDefinitionUrls
            else -> emptyList()
        }
    }

    /**
     * 视频标题
     */
    var videoTitle = ""
    /**
     * 视频封面图
     */
    var videoImage = ""
    /**
     * 视频Id
     */
    var videoId = ""
    var superDefinitionUrls = arrayListOf<String>()
    var highDefinitionUrls = arrayListOf<String>()
    var normalDefinitionUrls = arrayListOf<String>()
    var lowDefinitionUrls = arrayListOf<String>()
    var supportResolutionList = arrayListOf<String>() // 支持的分辨率情况
    var imageScanType = ImageView.ScaleType.FIT_CENTER
    /**
     * Holds one of the companion constants and starts as the short type.
     */
    var videoType = VIDEO_TYPE_SHORT
    var senderFromPosition: Int = 0
    var isVideoCached: Boolean = false
}
