/*
 * Each video that the home play view model inserts becomes the fragment play helper's next video
 * to play.
 */
package com.pritenor.video.home.fragment

import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.home.viewmodel.HomePlayViewModel

class VideoClickBinder(private val fragment: HomeFragment): HomePlayViewModel.InsertRecomVideoListener {
    override fun onVideoInserted(videoEntity: VideoEntity) {
        fragment.playHelper.updateNextPlayVideo(videoEntity)
    }

}
