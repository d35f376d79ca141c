/*
 * Sets loadSuccess to true whenever a video list arrives, whatever the list holds, and setting
 * value requires the main thread.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Consumer

class SuccessConsumer(private val viewModel: VideoDetailViewModel) : Consumer<List<VideoEntity>> {
    override fun accept(videoEntities: List<VideoEntity>) {
        viewModel.loadSuccess.value = true
    }

}
