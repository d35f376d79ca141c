/*
 * Retrofit interface for the alias endpoint: a GET sending reg_id, type and alias_id as query
 * parameters.
 */
package com.pritenor.video.push

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PushService {
    @GET("/api/push/alias")
    fun registerAlias(@Query("reg_id") regid: String, @Query("type") type: String, @Query("alias_id") userId: String)
            : Observable<RespWrapperEntity<Any>>
}
