/*
 * Implements PushService by forwarding each call unchanged to the injected service; the Retrofit
 * annotations repeat those of the interface.
 */
package com.pritenor.video.push

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class PushRepo(private val service: PushService) : PushService {
    @GET("/api/push/alias")
    override fun registerAlias(@Query("reg_id") regid: String, @Query("type") type: String, @Query("alias_id") userId: String)
            : Observable<RespWrapperEntity<Any>> {
        return service.registerAlias(regid, type, userId)
    }
}
