/*
 * Base ViewModel with a CompositeDisposable, cleared in onCleared, and a lazily created status
 * LiveData. Each status is a LoadTipEntity code (1 loading, 2 network error, 3 offline, 4 hide, 5
 * failure) that LoadTipObserver turns into a call on the error view. Status is set with postValue,
 * so these methods can be called from background threads.
 */
package com.pritenor.video.common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.crypto.NetworkUtils
import com.pritenor.video.common.data.entity.LoadTipEntity
import com.pritenor.video.common.exception.ContentOfflineException
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel constructor(val appContext: Context) : ViewModel() {

    val disposables = CompositeDisposable()

    var errorCode = 0

    fun getStatusData2(): MutableLiveData<LoadTipEntity> {
        return statusData.value
    }

    private val statusData = lazy {
        MutableLiveData<LoadTipEntity>()
    }

    open fun showLoading(msg: String) {
        getStatusData2().postValue(LoadTipEntity(1, msg))
    }

    open fun hideLoading() {
        getStatusData2().postValue(LoadTipEntity(4, ""))
    }

    fun hasVisibleStatus(): Boolean {
        // value only shows what postValue has already delivered to the main thread, so a status
        // posted just before may not be counted yet.
        return getStatusData2().value != null
                && (getStatusData2().value as LoadTipEntity?)?.status != 4
    }

    open fun showNetworkAwareError(msg: String) {
        // When NetworkUtils.isNetworkConnected(appContext) is false, shows the failure state with an empty message instead of
        // msg.
        if (!NetworkUtils.isNetworkConnected(appContext)) {
            showFailure("")
        } else {
            showNetErrorTip(msg)
        }
    }

    private fun showNetErrorTip(msg: String) {
        getStatusData2().postValue(LoadTipEntity(2, msg))
    }

    /**
     * Because the default is "" and not null, the fallback message is used only when null is
     * passed explicitly.
     */
    open fun showContentOffline(msg: String? = "") {
        getStatusData2().postValue(LoadTipEntity(3, msg ?: "内容已下线"))
    }

    open fun showFailure(msg: String) {
        getStatusData2().postValue(LoadTipEntity(5, msg))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * For offline content it posts status 3 and throws ContentOfflineException, so the caller's Rx
     * chain takes its error path. Otherwise it returns data, which may be null.
     */
    fun <T> unwrapResponse(resp: RespWrapperEntity<T>): T? {
        if (resp.isContentOffline()) {
            showContentOffline()
            throw ContentOfflineException()
        } else {
            return resp.data
        }
    }
}
