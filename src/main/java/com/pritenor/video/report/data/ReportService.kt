/*
 * Declares the Retrofit endpoints that BiReporter calls, each returning an Observable<RepoEntity>.
 * Three are GET requests whose arguments travel as query parameters, while reportBI posts a
 * prebuilt request body. With Retrofit's RxJava adapter, a request is made only when the
 * Observable is subscribed.
 */
package com.pritenor.video.report.data

import com.pritenor.video.common.data.entity.RepoEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * reportEvent's ext_param receives a serialized JSON object from BiReporter, although the Kotlin
 * parameter is named eid. reportRecommend's video_id receives a bracketed id list such as
 * "[v1,v3]".
 */
interface ReportService {
    /**
     * 分享计数上报
     */
    @GET("/api/incr/sharecount")
    fun reportShareCount(@Query("global_id") globalId: String,
                         @Query("source_type") sourceType: Int,
                         @Query("share_channel") shareChannel: Int): Observable<RepoEntity>

    //event上报
    @GET("/api/report")
    fun reportEvent(@Query("version") version: String,
                    @Query("module_code") moduleCode: String,
                    @Query("function_code") functionCode: String,
                    @Query("ext_param") eid: String): Observable<RepoEntity>

    /**
     * 推荐系统上报
     */
    @GET("/report/recommend")
    fun reportRecommend(@Query("version") version: String,
                        @Query("plat_code") platCode: String,
                        @Query("req_source") reqSource: String,
                        @Query("device_id") deviceId: String,
                        @Query("module_code") moduleCode: String,
                        @Query("function_code") functionCode: String,
                        @Query("eid") eid: String,
                        @Query("trace_id") traceId: String,
                        @Query("video_id") videoId: String,
                        @Query("session_id") sessionId: String): Observable<RepoEntity>

    /**
     * 数据分析上报
     */
    @POST("/report/bi/v1")
    fun reportBI(@Body body: RequestBody): Observable<RepoEntity>
}
