/*
 * Requests upgrade information from the repository and publishes the result's data, or null on
 * error, through upgradeData. ConfirmDialog is initialised with the context before each request.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.asyncSchedulers
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.UpgradeEntity
import com.pritenor.video.home.data.UpgradeRepository
import com.pritenor.video.home.fragment.ConfirmDialog
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * APP版本升级相关viewmodel
 */
class UpgradeViewModel @Inject constructor(val context: Context, val repo: UpgradeRepository) : BaseViewModel(context) {

    var upgradeData: MutableLiveData<UpgradeEntity> = MutableLiveData()


    /**
     * 加载升级包信息
     */
    fun checkUpgrade() {
        ConfirmDialog.init(context)
        // Observers of upgradeData get null after a failed request and the response's data field
        // after a successful one. The subscription is added to disposables.
        repo.checkUpgrade()
                .compose(asyncSchedulers())
                .subscribeBy(onError = {
                    upgradeData.value = null
                    timber.log.Timber.e(it)
                }, onNext = {
                    upgradeData.value = it.data
                }).addTo(disposables)
    }
}
