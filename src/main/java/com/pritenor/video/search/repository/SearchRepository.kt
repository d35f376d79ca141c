/*
 * Exposes SearchApi plus a searchCards call that queries currentService and unwraps each response
 * through SearchCardsMapper.
 */
package com.pritenor.video.search.repository

import com.pritenor.video.common.data.entity.SearchCardDataEntity

import io.reactivex.Observable

class SearchRepository(service: SearchApi) : SearchApi by service {

    /**
     * Read on each searchCards call, while the delegated search keeps the constructor's service.
     */
    var currentService: SearchApi = service

    fun searchCards(keyword: String, pageIdx: Int, pageSize: Int, mode: Int): Observable<List<SearchCardDataEntity>> {
        return currentService.search(keyword, pageIdx, pageSize, mode).map(SearchCardsMapper)
    }
}
