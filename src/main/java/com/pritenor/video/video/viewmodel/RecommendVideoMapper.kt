/*
 * Unwraps a related-video response to its recommended video list by reading data directly, unlike
 * RelatedVideoMapper, which goes through unwrapResponse.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

object RecommendVideoMapper : Function<RespWrapperEntity<RelatedVideoEntity>, List<VideoEntity>> {

    override fun apply(t: RespWrapperEntity<RelatedVideoEntity>): List<VideoEntity> {
        return t.data.recommendVideoDetailList
    }

}
