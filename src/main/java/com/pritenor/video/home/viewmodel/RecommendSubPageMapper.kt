/*
 * Builds the page shown when there are no subscriptions: recommended-author entries preceded by
 * one header entry.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.data.entity.SubPageMapEntity
import io.reactivex.functions.Function

object RecommendSubPageMapper : Function<List<RecommendAuthorEntity>, java.util.ArrayList<SubPageMapEntity>> {

    override fun apply(it: List<RecommendAuthorEntity>): java.util.ArrayList<SubPageMapEntity> {
        val list = SubPageMapEntity.mapFromRecomAuthors(it)
        // Inserting at index 0 keeps the header first; three authors give four entries.
        list.add(0, SubPageMapEntity("noSubTitle"))
        return list
    }
}
