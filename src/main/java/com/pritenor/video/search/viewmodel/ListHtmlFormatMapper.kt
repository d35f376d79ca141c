/*
 * Wraps the fromHtml method of a SearchCardDataSource as an RxJava Function, so a card list can go
 * through it inside Observable.map.
 */
package com.pritenor.video.search.viewmodel

import com.pritenor.video.common.data.entity.SearchCardDataEntity

import io.reactivex.functions.Function

internal class ListHtmlFormatMapper(private val filter: SearchCardDataSource) : Function<List<SearchCardDataEntity>, List<SearchCardDataEntity>> {
    override fun apply(it: List<SearchCardDataEntity>): List<SearchCardDataEntity> {
        return filter.fromHtml(it)
    }
}
