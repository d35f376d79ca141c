/*
 * Stores each emitted VideoEntity on the fragment. When fav is 1, the collect image is marked
 * liked; any other value leaves it unchanged.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.VideoEntity

internal class VideoEntityObserver(private val commentFragment: CommentDetailFragment) : Observer<VideoEntity> {

    override fun onChanged(entity: VideoEntity) {
        commentFragment.videoEntity = entity
        if (entity.fav == 1) {
            commentFragment.binding.commentItem.collectImage.liked()
        }
    }
}
