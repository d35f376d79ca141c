/*
 * Adapts ReportSearchViewModel.filterInitialPageData to an RxJava Function, so each loaded page
 * gets title cards and split playlists inside Observable.map.
 */
package com.pritenor.video.search.viewmodel

import com.pritenor.video.common.data.entity.SearchCardDataEntity

import io.reactivex.functions.Function

internal class InitialFilterMapper(private val filter: ReportSearchViewModel) : Function<List<SearchCardDataEntity>, List<SearchCardDataEntity>> {

    override fun apply(it: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        return filter.filterInitialPageData(it)
    }
}
