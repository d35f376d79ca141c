/*
 * Declares the Retrofit endpoints for an author's profile and for the cursor-paged lists of their
 * videos and memorials; each returns an Observable of the server's RespWrapperEntity, which
 * callers unwrap.
 */
package com.pritenor.video.author.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.VideoEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * fetchAuthor's path has no leading slash, so Retrofit resolves it against the base URL's path,
 * while the two list paths resolve from the host root. A null id drops author_id from the query.
 */
interface AuthorService {

    /**
     * 获取作者信息
     */
    @GET("api/query/author")
    fun fetchAuthor(@Query("author_id")id: String?): Observable<RespWrapperEntity<AuthorEntity>>

    /**
     * 获取作者视频列表
     * @param createTime : Long 创建时间
     * @param last_id : String 作者上一个分页Id，初始为“0”
     */
    @GET("/api/query/authorvideolist")
    fun fetchAuthorVideos(@Query("author_id") id: String,
                          @Query("create_time" )createTime: Long,
                          @Query("last_id") last_id: String): Observable<RespWrapperEntity<List<VideoEntity>>>

    /**
     * 获取作者回忆录
     * @param last_id : String 作者回忆录分页Id，初始为“0”
     * @param limit : Int 页面大小
     */
    @GET("/api/query/authorplaylist")
    fun fetchAuthorMemorials(@Query("author_id")id: String,
                             @Query("last_id") last_id: String,
                             @Query("limit") limit: Int): Observable<RespWrapperEntity<List<MemorialEntity>>>
}
