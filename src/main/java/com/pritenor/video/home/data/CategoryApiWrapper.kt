/*
 * Forwards CategoryApi calls to the injected service unchanged, so the request is built by that
 * service and not by the annotation repeated on the override.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.Category
import io.reactivex.Observable
import retrofit2.http.GET

class CategoryApiWrapper(val service: CategoryApi) : CategoryApi {
    @GET("/api/playlist/categories")
    override fun fetchCategories(): Observable<RespWrapperEntity<List<Category>?>> {
        return service.fetchCategories()
    }
}
