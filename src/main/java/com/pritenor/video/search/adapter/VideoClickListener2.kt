/*
 * Bridges View.OnClickListener to VideoClickListener, forwarding every click with the video fixed
 * at construction.
 */
package com.pritenor.video.search.adapter

import android.view.View
import com.pritenor.video.common.data.entity.VideoEntity

internal class VideoClickListener2(internal val delegate: VideoClickListener, internal val video: VideoEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        delegate.onVideoClick(video)
    }

}
