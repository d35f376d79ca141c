/*
 * Unwraps a recommended-author response for an Rx map step; a response whose data is null becomes
 * an empty list rather than an error.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import io.reactivex.functions.Function

internal object RecommendAuthorListMapper : Function<RespWrapperEntity<List<RecommendAuthorEntity>>, List<RecommendAuthorEntity>> {
    override fun apply(t: RespWrapperEntity<List<RecommendAuthorEntity>>): List<RecommendAuthorEntity> = t.data ?: arrayListOf()
}
