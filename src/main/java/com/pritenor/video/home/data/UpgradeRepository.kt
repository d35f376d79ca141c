/*
 * Exposes an UpgradeApi whose checkUpgrade call always goes to the service given at construction.
 * currentApi can be swapped and read, but checkUpgrade does not use it.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.UpgradeEntity
import io.reactivex.Observable

class UpgradeRepository(service: UpgradeApi) : UpgradeApi {

    private val delegate = service
    private var currentApi: UpgradeApi = service

    fun setCurrentApi(api: UpgradeApi) {
        currentApi = api
    }

    fun getCurrentApi() = currentApi

    override fun checkUpgrade(): Observable<RespWrapperEntity<UpgradeEntity>> {
        return delegate.checkUpgrade()
    }

}
