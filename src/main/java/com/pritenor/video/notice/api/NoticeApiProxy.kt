package com.pritenor.video.notice.api

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CheckNewNoticeEntity
import com.pritenor.video.common.data.entity.NoticeEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Forwards each call to service with the same arguments and returns its result unchanged; it adds
 * no behaviour of its own.
 */
class NoticeApiProxy(private val service: NoticeApi) : NoticeApi {

    @GET("/api/message/notice")
    override fun fetchNotices(
        @Query("create_time") lastNoticeTime: Long,
        @Query("limit") pageSize: Int,
        @Query("page_index") pageIndex: Int
    ): Observable<RespWrapperEntity<List<NoticeEntity>>> {
        return service.fetchNotices(lastNoticeTime, pageSize, pageIndex)
    }

    @GET("/api/push/red")
    override fun fetchPushRed(@Query("sys_time") sysTime: Long): Observable<RespWrapperEntity<CheckNewNoticeEntity>> {
        return service.fetchPushRed(sysTime)
    }

}
