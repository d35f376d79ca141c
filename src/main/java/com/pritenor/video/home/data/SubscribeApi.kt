/*
 * Declares the subscription HTTP endpoints for Retrofit. Three GET calls take last_id and
 * create_time query values, and two POST calls send a SubscribeAuthorRequest body to add or remove
 * subscriptions. Each call returns an RxJava Observable of a RespWrapperEntity.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.RecommendAuthorEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import com.pritenor.video.common.data.request.SubscribeAuthorRequest
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscribeApi {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, which drops any path
     * part of the base URL.
     */
    @GET("/api/sub/list")
    fun getSubInfoList(
        @Query("last_id") lastId: String,
        @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<VideoFeedListEntity>>

    @POST("/api/sub/add")
    fun addSubscription(@Body request: SubscribeAuthorRequest): Observable<RespWrapperEntity<JSONObject>>

    @POST("/api/sub/remove")
    fun removeSubscription(@Body request: SubscribeAuthorRequest): Observable<RespWrapperEntity<JSONObject>>

    @GET("/api/recommend/author")
    fun listRecommendedAuthors(
        @Query("last_id") lastId: String,
        @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<List<RecommendAuthorEntity>>>

    @GET("/api/sub/author_list")
    fun listSubscribedAuthors(
        @Query("last_id") lastId: String,
        @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<List<AuthorEntity>>>
}
