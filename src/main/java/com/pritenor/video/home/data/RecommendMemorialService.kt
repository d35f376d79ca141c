package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RecommendMemorialEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paging uses a cursor, last_id, rather than a page index. Each following request depends on the
 * previous page's result.
 */
interface RecommendMemorialService {

    /**
     * 获取专辑列表
     * @param category 分类id
     * @param startAt 分页id 第一页取""， 其它页字段值取之前得到的最后一个专辑ID的值
     * @param limit 分页大小
     * @param sortedBy 排序方式
     */
    @GET("/api/playlist/all")
    fun fetchMemorialPlaylists(@Query("c") category: String,
                              @Query("last_id") startAt: String,
                              @Query("limit") limit: Int,
                              @Query("sorted_by") sortedBy: Int): Observable<RespWrapperEntity<RecommendMemorialEntity>>
}
