package com.pritenor.video.search.repository

import com.pritenor.video.common.data.entity.SearchCardDataEntity

import io.reactivex.A

class SearchRepository(service: SearchApi) : SearchApi by service {

    var currentService: SearchApi = service

    fun searchCards(keyword: String, pageIdx: Int, pageSize: Int, mode: Int): A<List<SearchCardDataEntity>> {
        // Reassigning currentService redirects searchCards only; the delegated search stays on the
        // constructor service.
        return currentService.search(keyword, pageIdx, pageSize, mode).v(SearchCardsMapper)
    }
}
