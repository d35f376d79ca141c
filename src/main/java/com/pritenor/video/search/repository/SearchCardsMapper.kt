/*
 * Unwraps a search response into its card list for use in Observable.map, returning the pageData
 * of the wrapper's data; nothing else in the wrapper is read.
 */
package com.pritenor.video.search.repository

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.SearchCardDataEntity
import com.pritenor.video.common.data.entity.SearchPageDataEntity

import io.reactivex.functions.Function

object SearchCardsMapper : Function<RespWrapperEntity<SearchPageDataEntity>, List<SearchCardDataEntity>> {
    override fun apply(it: RespWrapperEntity<SearchPageDataEntity>): List<SearchCardDataEntity> {
        return it.data.pageData
    }
}
