/*
 * Adapts KeywordSearchViewModel.filterComplexPageData to an RxJava Function, so a loaded card page
 * can be post-processed inside Observable.map.
 */
package com.pritenor.video.search.viewmodel

import com.pritenor.video.common.data.entity.SearchCardDataEntity

import io.reactivex.functions.Function

internal class ComplexFilterMapper(private val filter: KeywordSearchViewModel) : Function<List<SearchCardDataEntity>, List<SearchCardDataEntity>> {

    override fun apply(it: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        return filter.filterComplexPageData(it)
    }
}
