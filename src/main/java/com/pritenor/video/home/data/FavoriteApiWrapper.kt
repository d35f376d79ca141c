/*
 * Combines the favorites network calls with the local favorite tables. The interface overrides
 * forward straight to the constructor's service. The helper methods build requests and send them
 * through favoriteApi, which starts as that same service but can be reassigned, so replacing it
 * redirects only the helpers. The local methods go to DAOs from DatabaseManager.db and return
 * their Completable results, and getFavoritedData is the one helper that reshapes a response.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import com.pritenor.video.common.data.entity.FavorVideoEntity
import com.pritenor.video.common.data.entity.FavoritedData
import com.pritenor.video.common.data.request.ClearFavorRequest
import com.pritenor.video.common.data.request.FavorRequest
import io.reactivex.Completable
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

class FavoriteApiWrapper(
    private val service: FavoriteApi
) : FavoriteApi {
    // Service used by the helper methods below; can be replaced from outside
    var favoriteApi: FavoriteApi = service

    /**
     * Every override uses service and never favoriteApi, so these keep reaching the injected
     * instance even after favoriteApi is swapped.
     */
    @GET("/api/init/favorite")
    override fun fetchFavoritedData(): Observable<RespWrapperEntity<FavoritedData>> {
        return service.fetchFavoritedData()
    }

    @GET("/api/query/favouritevideo")
    override fun fetchFavoriteVideos(
        @Query("limit") limit: Int, @Query("last_id") lastId: String, @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<List<FavorVideoEntity>>> {
        return service.fetchFavoriteVideos(limit, lastId, createTime)
    }

    @GET("/api/query/favouriteplaylist")
    override fun fetchFavoriteMemorials(
        @Query("limit") limit: Int, @Query("last_id") lastId: String, @Query("create_time") createTime: Long
    ): Observable<RespWrapperEntity<List<FavorMemorialEntity>>> {
        return service.fetchFavoriteMemorials(limit, lastId, createTime)
    }

    @Headers("SecurityRequest: true")
    @POST("/api/fav/clear")
    override fun clearFavorites(@Body request: ClearFavorRequest): Observable<RespWrapperEntity<JSONObject>> {
        return service.clearFavorites(request)
    }

    @POST("/api/fav/add")
    override fun addFavorites(@Body request: FavorRequest): Observable<RespWrapperEntity<JSONObject>> {
        return service.addFavorites(request)
    }

    @POST("/api/fav/remove")
    override fun removeFavorites(@Body request: FavorRequest): Observable<RespWrapperEntity<JSONObject>> {
        return service.removeFavorites(request)
    }

    /**
     * FavorRequest takes the video ids first and the playlist ids second; this call fills only the
     * first, so ["a","b"] becomes FavorRequest(["a","b"], []).
     */
    fun removeVideoFavorites(videoIds: ArrayList<String>): Observable<RespWrapperEntity<JSONObject>> {
        val playFavorRequest = FavorRequest(videoIds, ArrayList())
        return favoriteApi.removeFavorites(playFavorRequest)
    }

    /**
     * Mirrors removeVideoFavorites: the ids go in the second slot and the first is left empty.
     */
    fun removeMemorialFavorites(playListIds: ArrayList<String>): Observable<RespWrapperEntity<JSONObject>> {
        val playFavorRequest = FavorRequest(ArrayList(), playListIds)
        return favoriteApi.removeFavorites(playFavorRequest)
    }

    /**
     * The two clear helpers differ only in the int given to ClearFavorRequest, 1 here and 2 in
     * clearMemorialFavorites; neither touches the local tables, so pair them with clearLocalVideos
     * or clearLocalMemorials when both must be cleared.
     */
    fun clearVideoFavorites(): Observable<RespWrapperEntity<JSONObject>> {
        val clearFavorRequest = ClearFavorRequest(1)
        return favoriteApi.clearFavorites(clearFavorRequest)
    }

    fun clearMemorialFavorites(): Observable<RespWrapperEntity<JSONObject>> {
        val clearFavorRequest = ClearFavorRequest(2)
        return favoriteApi.clearFavorites(clearFavorRequest)
    }

    /**
     * The local helpers make no network call; each returns the DAO's Completable for the caller to
     * subscribe to, so keeping local rows in step with the server is the caller's job.
     */
    fun clearLocalVideos(): Completable {
        return DatabaseManager.db.favorVideoDao().deleteAll()
    }

    fun clearLocalMemorials(): Completable {
        return DatabaseManager.db.favorMemorialDao().deleteAll()
    }

    fun saveLocalVideos(dataList: List<FavorVideoEntity>): Completable {
        return DatabaseManager.db.favorVideoDao().insertAll(dataList)
    }

    fun saveLocalMemorials(dataList: List<FavorMemorialEntity>): Completable {
        return DatabaseManager.db.favorMemorialDao().insertAll(dataList)
    }

    fun deleteLocalVideos(favorVideoList: List<FavorVideoEntity>): Completable {
        return DatabaseManager.db.favorVideoDao().updateAll(favorVideoList)
    }

    fun deleteLocalMemorials(favorMemorialList: List<FavorMemorialEntity>): Completable {
        return DatabaseManager.db.favorMemorialDao().updateAll(favorMemorialList)
    }

    /**
     * Goes through favoriteApi and FavoritedDataMapper, so a response with null data yields an
     * empty FavoritedData() instead of null, while upstream errors still reach the subscriber as
     * errors.
     */
    fun getFavoritedData(): Observable<FavoritedData> {
        return favoriteApi.fetchFavoritedData()
            .map(FavoritedDataMapper)
    }
}
