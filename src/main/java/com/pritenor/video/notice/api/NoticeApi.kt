package com.pritenor.video.notice.api

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.CheckNewNoticeEntity
import com.pritenor.video.common.data.entity.NoticeEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface NoticeApi {

    /**
     * Pages notices with create_time, limit and page_index as given by the caller.
     */
    @GET("/api/message/notice")
    fun fetchNotices(
        @Query("create_time") lastNoticeTime: Long,
        @Query("limit") pageSize: Int,
        @Query("page_index") pageIndex: Int
    ): Observable<RespWrapperEntity<List<NoticeEntity>>>

    /**
     * NoticeTipManager passes the current device time in milliseconds.
     */
    @GET("/api/push/red")
    fun fetchPushRed(@Query("sys_time")sysTime: Long): Observable<RespWrapperEntity<CheckNewNoticeEntity>>
}
