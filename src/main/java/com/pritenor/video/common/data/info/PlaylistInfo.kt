package com.pritenor.video.common.data.info

import com.pritenor.video.common.data.entity.MyPlayListEntity

/**
 * What a playlist card of the playlist page shows: name, cover and video count.
 */
class PlaylistInfo(val name: String, val url: String, val count: String) {
    companion object {
        @JvmStatic
        fun mapFrom(entity: MyPlayListEntity): PlaylistInfo =
            PlaylistInfo(entity.title, entity.cover, entity.videoCount.toString())
    }
}
