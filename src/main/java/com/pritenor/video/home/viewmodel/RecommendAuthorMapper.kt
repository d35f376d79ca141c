/*
 * Converts recommended authors into page entries as they are, with no header entry, unlike
 * RecommendSubPageMapper, which prepends one.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import io.reactivex.functions.Function

object RecommendAuthorMapper : Function<List<RecommendAuthorEntity>, java.util.ArrayList<SubPageMapEntity>> {

    override fun apply(it: List<RecommendAuthorEntity>): java.util.ArrayList<SubPageMapEntity> =
        SubPageMapEntity.mapFromRecomAuthors(it)
}
