/*
 * Selection hooks for a VideoEntity, with and without position, both empty by default.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.VideoEntity

abstract class VideoItemListener2 {

    open fun onVideoSelect(videoEntity: VideoEntity) {}

    open fun onVideoSelectAt(videoEntity: VideoEntity, position: Int) {}

}
