/*
 * Pulls the recommended video list out of a related-videos response, giving an empty list when the
 * data or its list is null.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

class RelatedVideosMapper(private val viewModel: VideoPlayViewModel) :
    Function<RespWrapperEntity<RelatedVideoEntity>, List<VideoEntity>> {
    override fun apply(it: RespWrapperEntity<RelatedVideoEntity>): List<VideoEntity> {
        // Only when both checks pass does the response go to unwrapResponse, whose result is then
        // asserted non-null.
        return if (it.data == null || it.data?.recommendVideoDetailList == null)
            emptyList()
        else viewModel.unwrapResponse(it)!!.recommendVideoDetailList
    }
}
