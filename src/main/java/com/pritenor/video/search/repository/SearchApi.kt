/*
 * Declares the Retrofit search endpoint, which returns an Observable carrying one wrapped search
 * page per request.
 */
package com.pritenor.video.search.repository

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.SearchPageDataEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    /**
     * The query parameters go out as key, page_index, page_size and t.
     */
    @GET("/api/search")
    fun search(@Query("key") keyword: String,
               @Query("page_index") pageIdx: Int,
               @Query("page_size") pageSize: Int,
               @Query("t") mode: Int): Observable<RespWrapperEntity<SearchPageDataEntity>>
}
