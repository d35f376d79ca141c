/*
 * Handles one loadAfter request of MyItemKeyedDataSource: its subscription joins the source's
 * composite so invalidation disposes it, an error posts LOAD_MORE_ERROR carrying the message, and
 * rows go to the paging callback.
 */
package com.pritenor.video.common.list.paging.datasource

import androidx.paging.ItemKeyedDataSource
import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 加载后订阅的信息
 */
class LoadAfterSubscriber<Key: Any, Value: Any>(private val dataSource: MyItemKeyedDataSource<Key, Value>,private val params: ItemKeyedDataSource.LoadParams<Key>,private
val callback: ItemKeyedDataSource.LoadCallback<Value>):Observer<List<Value>>{

    override fun onError(e: Throwable) {
        val status = ListLoadingStatus.LOAD_MORE_ERROR
        status.setMsg(e.message)
        dataSource.viewModel.loadingStatus.postValue(status)
    }

    override fun onSubscribe(d: Disposable) {
        dataSource.composite.add(d)
    }

    override fun onNext(t: List<Value>) {
        // A short page marks the end: with requestedLoadSize 20, 15 rows post
        // LOAD_MORE_NO_MORE_DATA and 20 post LOAD_MORE_SUCCESS; rows are delivered either way.
        if (t.size < params.requestedLoadSize) {
            dataSource.viewModel.loadingStatus.postValue(ListLoadingStatus.LOAD_MORE_NO_MORE_DATA)
        } else {
            dataSource.viewModel.loadingStatus.postValue(ListLoadingStatus.LOAD_MORE_SUCCESS)
        }
        callback.onResult(t)
    }

    override fun onComplete() {

    }
}
