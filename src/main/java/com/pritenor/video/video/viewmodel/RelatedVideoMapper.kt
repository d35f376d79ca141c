/*
 * Unwraps a related-video response through the view model's unwrapResponse and returns its
 * recommended video list. If unwrapResponse returns null, the !! assertion throws
 * NullPointerException, which reaches the stream as an error.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

class RelatedVideoMapper(
    private val viewModel: VideoDetailViewModel
) : Function<RespWrapperEntity<RelatedVideoEntity>, List<VideoEntity>> {
    override fun apply(it: RespWrapperEntity<RelatedVideoEntity>): List<VideoEntity> {
        return viewModel.unwrapResponse(it)!!.recommendVideoDetailList
    }

}
