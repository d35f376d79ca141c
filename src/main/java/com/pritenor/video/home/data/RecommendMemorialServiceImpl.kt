/*
 * Wraps a RecommendMemorialService and forwards playlist paging requests to it unchanged.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RecommendMemorialEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class RecommendMemorialServiceImpl(private val service: RecommendMemorialService) : RecommendMemorialService {
    @GET("/api/playlist/all")
    override fun fetchMemorialPlaylists(
            @Query("c") category: String,
            @Query("last_id") startAt: String,
            @Query("limit") limit: Int,
            @Query("sorted_by") sortedBy: Int): Observable<RespWrapperEntity<RecommendMemorialEntity>> {
        // startAt passes through as given: "" for the first page, then the last playlist id
        // already received, so the caller tracks this cursor between pages.
        return service.fetchMemorialPlaylists(category, startAt, limit, sortedBy)
    }
}
