/*
 * Handles the first page request of MyPageKeyedDataSource, posting REFRESH_SUCCESS or
 * REFRESH_ERROR to loadingStatus and switching the view model to its empty, error or loaded view.
 */
package com.pritenor.video.common.list.paging.datasource

import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PositionalRefreshSubscriber<Value>(private val dataSource: MyPageKeyedDataSource<Value>,private val callback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, Value>) : Observer<List<Value>> {


    override fun onError(e: Throwable) {
        val status = ListLoadingStatus.REFRESH_ERROR
        status.setMsg(e.message)
        dataSource.viewModel.loadingStatus.postValue(status)
        // showError here and showEmpty in onNext run only when dataList holds no rows, so a list
        // already on screen stays.
        val isEmpty = dataSource.viewModel.dataList.value == null || dataSource.viewModel.dataList.value!!.isEmpty()
        if (isEmpty) dataSource.viewModel.showError("")
    }

    override fun onNext(dregs: List<Value>) {
        // Keys are -1 before and 1 after the first page; PositionalLoadSubscriber adds 1 per full
        // page, giving 2, then 3.
        callback.onResult(dregs, -1, 1)
        dataSource.viewModel.loadingStatus.postValue(ListLoadingStatus.REFRESH_SUCCESS)
        if (dregs.isEmpty()) {
            val isEmpty = dataSource.viewModel.dataList.value == null || dataSource.viewModel.dataList.value!!.isEmpty()
            if (isEmpty)
                dataSource.viewModel.showEmpty("")
        } else if (dataSource.viewModel.hasVisibleStatus())
            dataSource.viewModel.hideLoading()
    }
    override fun onSubscribe(d: Disposable) {
        dataSource.composite.add(d)
    }
    override fun onComplete() {

    }


}
