/*
 * Callback receiving the video entity behind a clicked item.
 */
package com.pritenor.video.search.adapter

import com.pritenor.video.common.data.entity.VideoEntity

interface VideoClickListener {

    fun onVideoClick(it: VideoEntity)
}
