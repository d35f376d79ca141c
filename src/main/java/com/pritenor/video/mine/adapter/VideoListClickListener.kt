/*
 * Click handler for a history group cell. It opens the video at its bound position through the
 * search module's VideoClickListener, or else calls notifyChanged on the HistoryCallback.
 */
package com.pritenor.video.mine.adapter

import android.view.View
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.search.adapter.VideoClickListener

internal class VideoListClickListener(
    private val position: Int, private val videos: List<VideoEntity>,
    private val delegate: VideoClickListener, private val history: HistoryCallback
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A position past the list is the trailing "more" item
        if (position < videos.size) {
            delegate.onVideoClick(videos[position])
        } else {
            history.notifyChanged()
        }
    }
}
