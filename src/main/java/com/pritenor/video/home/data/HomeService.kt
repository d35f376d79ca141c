/*
 * Declares the home feed's Retrofit endpoints: banners, category tabs, the paged video feed, an
 * unread count and feedback submission. Each call returns an Observable of the shared response
 * wrapper, and HomeRepository both delegates to these calls and maps their results.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import com.pritenor.video.common.data.entity.RecomBannerEntity
import com.pritenor.video.common.data.entity.VideoFeedListEntity
import com.pritenor.video.common.data.request.FeedbackRequest
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only fetchRecommendBanners has a path without a leading slash, so Retrofit resolves it against
 * the base URL's path rather than the host root.
 */
interface HomeService {

    /**
     * 获取推荐banner.
     */
    @GET("api/query/recommend_banner_list")
    fun fetchRecommendBanners(): Observable<RespWrapperEntity<ArrayList<RecomBannerEntity>>>

    /**
     * 获取分类的tab
     */
    @GET("/api/feed/categories")
    fun fetchCategories(): Observable<RespWrapperEntity<List<HomeCategoryEntity>>>

    /**
     * 请求视频feed.
     *
     * @param categoryId 分类字段
     * @param bootStatus 启动状态
     * @param pageSize 分页大小
     */
    @GET("/api/feed")
    fun fetchVideoFeed(@Query("category") categoryId: String,
                       @Query("boot_status") bootStatus: Int,
                       @Query("page_size") pageSize: Int): Observable<RespWrapperEntity<VideoFeedListEntity>>

    @GET("/api/sub/unread_count")
    fun fetchUnreadCount(): Observable<RespWrapperEntity<Int>>

    /**
     * FeedbackRequest goes in the POST body, not in the query.
     */
    @POST("/api/feedback")
    fun submitFeedback(@Body request: FeedbackRequest): Observable<RespWrapperEntity<JSONObject>>

}
