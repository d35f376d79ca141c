/*
 * Adapts KeywordSearchViewModel.fromHtml to an RxJava Function, so each loaded page has its title
 * HTML parsed inside Observable.map.
 */
package com.pritenor.video.search.viewmodel

import com.pritenor.video.common.data.entity.SearchCardDataEntity

import io.reactivex.functions.Function

internal class HtmlFormatMapper(private val filter: KeywordSearchViewModel) : Function<List<SearchCardDataEntity>, List<SearchCardDataEntity>> {
    override fun apply(it: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        return filter.fromHtml(it)
    }
}
