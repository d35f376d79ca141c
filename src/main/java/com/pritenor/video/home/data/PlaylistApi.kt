/*
 * Declares the playlist endpoints: the tab page data, a sized list of lovely playlists, and the
 * daily update progress for one playlist, returned as a wrapped Int.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MemorialPageDataEntity
import com.pritenor.video.common.data.entity.RecommendMemorialEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PlaylistApi {
    @GET("/api/playlist/tab")
    fun getPlaylistTab(): Observable<RespWrapperEntity<MemorialPageDataEntity>>

    /**
     * Both values are plain ints, sent as the page_size and boot_status query parameters.
     */
    @GET("/api/playlist/lovely")
    fun fetchLovelyPlaylists(
        @Query("page_size") pageSize: Int,
        @Query("boot_status") bootStatus: Int
    ): Observable<RespWrapperEntity<RecommendMemorialEntity>>

    @GET(" /api/playlist/daily_update_progress")
    fun fetchDailyUpdateProgress(
        @Query("issue") issue: String,
        @Query("playlist_id") id: String
    ): Observable<RespWrapperEntity<Int>>
}
