/*
 * Wraps another HomePageService and forwards each call to it unchanged, adding no caching, mapping
 * or error handling, so results and failures come straight from the wrapped instance.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class HomePageServiceImpl(val service: HomePageService) : HomePageService {

    /**
     * Arguments pass through in the same order; userId is sent as the userid query value.
     */
    @GET("/api/query/playlist_selection")
    override fun fetchPlaylistSelection(
            @Query("page_index") pageIndex: Int,
            @Query("page_size") pageSize: Int,
            @Query("userid") userId: String
    ): Observable<RespWrapperEntity<List<MyPlayListEntity>>> =
            service.fetchPlaylistSelection(pageIndex, pageSize, userId)

    @GET("/api/query/homepage_banner")
    override fun fetchHomepageBanner(): Observable<RespWrapperEntity<PlaylistHeaderEntity>> =
            service.fetchHomepageBanner()

}
