package com.pritenor.video.search.repository

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.SearchPageDataEntity

import io.reactivex.A

import retrofit2.b.f_2
import retrofit2.b.t

interface SearchApi {

    /**
     * Arguments are sent under the names key, page_index, page_size and t.
     */
    @f_2("/api/search")
    fun search(@t("key") keyword: String,
               @t("page_index") pageIdx: Int,
               @t("page_size") pageSize: Int,
               @t("t") mode: Int): A<RespWrapperEntity<SearchPageDataEntity>>
}
