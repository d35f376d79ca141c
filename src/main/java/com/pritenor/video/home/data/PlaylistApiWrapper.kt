/*
 * Forwards each PlaylistApi call to the constructor's service with its arguments unchanged. Unlike
 * the favorites and guide wrappers, it has no reassignable property, so the injected service is
 * the only path.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MemorialPageDataEntity
import com.pritenor.video.common.data.entity.RecommendMemorialEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class PlaylistApiWrapper(private val service: PlaylistApi) : PlaylistApi {

    @GET("/api/playlist/tab")
    override fun getPlaylistTab(): Observable<RespWrapperEntity<MemorialPageDataEntity>> {
        return service.getPlaylistTab()
    }

    @GET("/api/playlist/lovely")
    override fun fetchLovelyPlaylists(
        @Query("page_size") pageSize: Int,
        @Query("boot_status") bootStatus: Int
    ): Observable<RespWrapperEntity<RecommendMemorialEntity>> {
        return service.fetchLovelyPlaylists(pageSize, bootStatus)
    }

    @GET(" /api/playlist/daily_update_progress")
    override fun fetchDailyUpdateProgress(
        @Query("issue") issue: String,
        @Query("playlist_id") id: String
    ): Observable<RespWrapperEntity<Int>> {
        // The issue and playlist id strings pass through in the same order, issue first; swapping
        // them would still compile because both are String.
        return service.fetchDailyUpdateProgress(issue, id)
    }
}
