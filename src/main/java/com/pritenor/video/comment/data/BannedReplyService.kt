/*
 * Retrofit interface that fetches banned-reply data with a GET and emits it as an RxJava
 * Observable.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.data.entity.BannedReplyEntity
import io.reactivex.Observable
import retrofit2.http.GET

interface BannedReplyService {

    @GET("/api/comment/ban")
    fun loadBannedReplies(): Observable<BannedReplyEntity>
}
