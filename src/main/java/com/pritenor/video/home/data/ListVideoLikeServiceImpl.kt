/*
 * Wraps a ListVideoLikeService and forwards like calls to it with arguments in the same order,
 * adding no handling, so the action constant and any errors pass through unchanged.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class ListVideoLikeServiceImpl(private val service: ListVideoLikeService) : ListVideoLikeService {

    @GET("/api/playlist_video/like")
    override fun like(@Query("playlist_id") playlistId: String,
                      @Query("video_id") videoId: String,
                      @Query("action") action: String): Observable<RespWrapperEntity<String>>
            = service.like(playlistId, videoId, action)
}
