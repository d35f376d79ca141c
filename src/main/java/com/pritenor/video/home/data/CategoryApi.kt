/*
 * Declares the Retrofit GET for playlist categories; the list inside the response wrapper may
 * itself be null, so callers must handle that.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.Category
import io.reactivex.Observable
import retrofit2.http.GET

interface CategoryApi {
    @GET("/api/playlist/categories")
    fun fetchCategories(): Observable<RespWrapperEntity<List<Category>?>>
}
