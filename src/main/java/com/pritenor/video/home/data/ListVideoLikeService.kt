/*
 * Declares one endpoint that likes or unlikes a video inside a playlist.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 喜欢一个专辑视频的服务
 */
interface ListVideoLikeService {
    companion object {
        const val ACTION_LIKE = "1"
        const val ACTION_UNLIKE = "2"
    }

    /**
     * action must be ACTION_LIKE or ACTION_UNLIKE, and it is sent as a plain string query value.
     */
    @GET("/api/playlist_video/like")
    fun like(@Query("playlist_id") playlistId: String, @Query("video_id") videoId: String, @Query("action") action: String): Observable<RespWrapperEntity<String>>
}
