/*
 * Handles one loadAfter request of MyPageKeyedDataSource: its subscription joins the source's
 * composite, an error posts LOAD_MORE_ERROR with the message, and each page posts a load-more
 * status and delivers rows with a next page key.
 */
package com.pritenor.video.common.list.paging.datasource

import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PositionalLoadSubscriber<Value>(private val dataSource: MyPageKeyedDataSource<Value>,private val params: androidx.paging.PageKeyedDataSource.LoadParams<Int>,private val callback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Value>) :
    Observer<List<Value>> {

    override fun onError(e: Throwable) {
        val status = ListLoadingStatus.LOAD_MORE_ERROR
        status.setMsg(e.message)
        dataSource.viewModel.loadingStatus.postValue(status)
    }

    override fun onSubscribe(d: Disposable) {
        dataSource.composite.add(d)
    }

    override fun onNext(dregs: List<Value>) {
        // A short page passes a null next key, which ends paging; a full page of 20 rows at key 3
        // passes key 4.
        if (dregs.size < params.requestedLoadSize) {
            callback.onResult(dregs, null)
            dataSource.viewModel.loadingStatus.postValue(ListLoadingStatus.LOAD_MORE_NO_MORE_DATA)
        } else {
            dataSource.viewModel.loadingStatus.postValue(ListLoadingStatus.LOAD_MORE_SUCCESS)
            val nextKey = params.key + 1
            callback.onResult(dregs, nextKey)
        }
    }

    override fun onComplete() {

    }
}
