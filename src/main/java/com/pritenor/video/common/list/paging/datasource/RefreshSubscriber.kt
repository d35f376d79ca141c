/*
 * Handles the initial load of MyItemKeyedDataSource: rows go to the initial callback, then
 * REFRESH_SUCCESS or REFRESH_ERROR is posted and the view model shows its empty, error or loaded
 * view; the subscription joins the source's composite so invalidation disposes it.
 */
package com.pritenor.video.common.list.paging.datasource

import androidx.paging.ItemKeyedDataSource
import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 刷新订阅者，处理刷新数据
 */
class RefreshSubscriber<Key: Any, Value: Any>(private val dataSource: MyItemKeyedDataSource<Key, Value>,private val callback: ItemKeyedDataSource.LoadInitialCallback<Value>):Observer<List<Value>>{

    override fun onError(e: Throwable) {
        val status = ListLoadingStatus.REFRESH_ERROR
        status.setMsg(e.message)
        dataSource.viewModel.loadingStatus.postValue(status)
        // The error view appears only when dataList holds no rows, so a failed refresh keeps a
        // list already shown.
        val isEmpty = dataSource.viewModel.dataList.value == null || dataSource.viewModel.dataList.value!!.isEmpty()
        if (isEmpty) dataSource.viewModel.showError("")

    }

    override fun onSubscribe(d: Disposable) {
        dataSource.composite.add(d)
    }

    override fun onNext(t: List<Value>) {
        callback.onResult(t)
        // PagingListFragment reacts to this status by submitting a dataList that is empty.
        dataSource.viewModel.loadingStatus.postValue(ListLoadingStatus.REFRESH_SUCCESS)
        if (t.isEmpty()) {
            val isEmpty = dataSource.viewModel.dataList.value == null || dataSource.viewModel.dataList.value!!.isEmpty()
            if (isEmpty)
                dataSource.viewModel.showEmpty("")
        } else if (dataSource.viewModel.hasVisibleStatus())
            dataSource.viewModel.hideLoading()
    }

    override fun onComplete() {

    }
}
