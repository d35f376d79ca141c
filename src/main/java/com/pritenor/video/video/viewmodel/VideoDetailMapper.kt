package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import io.reactivex.functions.Function

class VideoDetailMapper(private val viewModel: VideoPlayViewModel) :
    Function<RespWrapperEntity<VideoDetailEntity>, VideoDetailEntity> {
    /**
     * Unwrapping goes through unwrapResponse, so detail loads share the view model's response
     * handling.
     */
    override fun apply(it: RespWrapperEntity<VideoDetailEntity>): VideoDetailEntity {
        return viewModel.unwrapResponse(it)!!
    }
}
