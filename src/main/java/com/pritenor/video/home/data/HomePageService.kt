/*
 * Retrofit maps each method to a GET request. Because each path starts with a slash, it resolves
 * from the host root and drops any path in the base URL. Each call returns an Observable of the
 * wrapped response, and the selection list is paged by index and size.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The playlist page's selection list and its banner header.
 */
interface HomePageService {

    @GET("/api/query/playlist_selection")
    fun fetchPlaylistSelection(
            @Query("page_index") pageIndex: Int,
            @Query("page_size") pageSize: Int,
            @Query("userid") userId: String
    ): Observable<RespWrapperEntity<List<MyPlayListEntity>>>

    @GET("/api/query/homepage_banner")
    fun fetchHomepageBanner(): Observable<RespWrapperEntity<PlaylistHeaderEntity>>
}
