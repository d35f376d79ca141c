/*
 * Turns a response wrapper into its video list through the view model's unwrapResponse. A null
 * result fails the !! assertion and throws NullPointerException, which ends the stream with an
 * error.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

class VideoListMapper(private val viewModel: VideoDetailViewModel) :
    Function<RespWrapperEntity<List<VideoEntity>>, List<VideoEntity>> {

    override fun apply(respWrapperEntity: RespWrapperEntity<List<VideoEntity>>): List<VideoEntity> {
        return viewModel.unwrapResponse(respWrapperEntity)!!
    }

}
