package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.UpgradeEntity
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Returns the raw wrapper, so callers must handle null data themselves.
 */
interface UpgradeApi {
    @GET("/api/upgrade")
    fun checkUpgrade(): Observable<RespWrapperEntity<UpgradeEntity>>
}
