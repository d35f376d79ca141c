/*
 * Retrofit declaration of the video backend: each method maps to one HTTP endpoint. Arguments go
 * out as query parameters, except sendDanmu, which sends its request as the body. Every call
 * returns an Observable of RespWrapperEntity around that endpoint's payload. VideoRepo implements
 * this same interface by delegating to an instance it is given.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuEntity
import com.pritenor.video.common.data.entity.DanmuSendResultEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.PlayCountIncEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.entity.VideoUrlEntity
import com.pritenor.video.common.data.request.DanmuSendRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoService {

    /**
     * module takes the values defined in VideoRepo's companion: 1 for series, 2 for recommend and
     * 3 for similar.
     */
    @GET("/api/query/relatedvideo")
    fun getRelatedVideo(
        @Query("video_id") videoId: String,
        @Query("module") type: Int,
        @Query("page_index") pageNum: Int,
        @Query("page_size") pageSize: Int
    ): Observable<RespWrapperEntity<RelatedVideoEntity>>

    @POST("/api/save/barrage")
    fun sendDanmu(@Body request: DanmuSendRequest): Observable<RespWrapperEntity<DanmuSendResultEntity>>

    /**
     * offset carries the playback position the caller passes, as a Long.
     */
    @GET("/api/query/barrage")
    fun getDanmuList(
        @Query("video_id") videoId: String,
        @Query("offset") position: Long
    ): Observable<RespWrapperEntity<List<DanmuEntity>>>

    /**
     * A null playlistId, which is the default, leaves playlist_id out of the request, because
     * Retrofit skips null query values.
     */
    @GET("/api/video/detail")
    fun getVideoDetailInfo(@Query("video_id") id: String, @Query("playlist_id") playlistId: String? = null): Observable<RespWrapperEntity<VideoDetailEntity>>

    @GET("/api/query/playlistvideo")
    fun getPlayListVideos(
        @Query("playlist_id") playlistId: String
    ): Observable<RespWrapperEntity<List<VideoEntity>>>

    @GET("/api/query/playlistdetail")
    fun getPlaylistDetail(
        @Query("playlist_id") playlistId: String
    ): Observable<RespWrapperEntity<MemorialEntity>>

    /**
     * Both ids are nullable here, and a null one is left out of the query.
     */
    @GET("/api/incr/videoplay")
    fun incPlayCount(
        @Query("video_id") videoId: String?,
        @Query("playlist_id") playlistId: String?
    ): Observable<RespWrapperEntity<PlayCountIncEntity>>

    /**
     * 获取视频播放地址
     */
    @GET("/api/video/play_url")
    fun getRealVideoUrl(
        @Query("video_id") videoId: String,
        @Query("playlist_id") playlistId: String? = null
    ): Observable<RespWrapperEntity<VideoUrlEntity>>
}
