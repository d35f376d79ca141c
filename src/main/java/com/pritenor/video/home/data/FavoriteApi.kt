/*
 * Declares the Retrofit endpoints for favorites: an initial favorited-data fetch, two paged list
 * queries, and clear, add and remove calls that post a request body and return a wrapped
 * JSONObject.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.common.data.entity.FavoritedData
import com.pritenor.video.common.data.request.ClearFavorRequest
import com.pritenor.video.common.data.request.FavorRequest
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoriteApi {
    @GET("/api/init/favorite")
    fun fetchFavoritedData(): Observable<RespWrapperEntity<FavoritedData>>

    /**
     * Paging uses three query values, limit, last_id and create_time, all sent on every call;
     * fetchFavoriteMemorials takes the same three.
     */
    @GET("/api/query/favouritevideo")
    fun fetchFavoriteVideos(
        @Query("limit") limit: Int,
        @Query("last_id") lastId: String,
        @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<List<FavorVideoEntity>>>

    @GET("/api/query/favouriteplaylist")
    fun fetchFavoriteMemorials(
        @Query("limit") limit: Int,
        @Query("last_id") lastId: String,
        @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<List<FavorMemorialEntity>>>

    /**
     * Only the clear call carries the fixed SecurityRequest: true header; add and remove are sent
     * without it.
     */
    @Headers("SecurityRequest: true")
    @POST("/api/fav/clear")
    fun clearFavorites(@Body favorRequest: ClearFavorRequest): Observable<RespWrapperEntity<JSONObject>>

    @POST("/api/fav/add")
    fun addFavorites(@Body favorRequest: FavorRequest): Observable<RespWrapperEntity<JSONObject>>

    @POST("/api/fav/remove")
    fun removeFavorites(@Body favorRequest: FavorRequest): Observable<RespWrapperEntity<JSONObject>>
}
