/*
 * Interface of six video callbacks: one takes only a position, the rest a VideoEntity, one also
 * with position, and implementers must define all.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.VideoEntity

interface VideoItemListener {

    fun onVideoPositionClick(position: Int)

    fun onVideoClick(video: VideoEntity)

    fun onVideoClickAt(video: VideoEntity, position: Int)

    fun onVideoLongClick(video: VideoEntity)

    fun onVideoShare(video: VideoEntity)

    fun onVideoDelete(video: VideoEntity)

}
