/*
 * Loads a list page by page, with the page number as key, through the view model's loadAfter for
 * both the first page and each later one. The first load posts REFRESH_LOADING, then each load
 * runs its request through observableTransformer and hands the result to a subscriber holding this
 * source and the paging callback. Their subscriptions collect in composite, which is disposed once
 * the source is invalidated.
 */
package com.pritenor.video.common.list.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.crypto.observableTransformer
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.paging.viewmodel.PageKeyedPagingViewModel
import io.reactivex.disposables.CompositeDisposable
import util.log.Logger

/**
 * 按页码分页，页码即 key
 */
class MyPageKeyedDataSource<Value>(
    val viewModel: PageKeyedPagingViewModel<Value>
) : PageKeyedDataSource<Int, Value>() {

    /**
     * Every request subscription of this source is added here by its subscriber.
     */
    internal val composite = CompositeDisposable()

    init {
        // Invalidation disposes the requests still running for this source; with RxJava, a
        // subscription added to a disposed CompositeDisposable is disposed at once.
        addInvalidatedCallback { composite.dispose() }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Value>) {
        Logger.debug("loadInitial pageNum " + viewModel.pageNum)
        // postValue is used because paging calls the load methods off the main thread.
        viewModel.loadingStatus.postValue(ListLoadingStatus.REFRESH_LOADING)

        // The first page and its size come from the view model's pageNum and pageSize, not from
        // params.
        viewModel.loadAfter(viewModel.pageNum, viewModel.pageSize)
            .compose(observableTransformer())
            .subscribe(PositionalRefreshSubscriber(this, callback))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Value>) {
        Logger.debug("loadAfter params.requestedLoadSize " + params.requestedLoadSize + " params.key " + params.key)

        viewModel.loadAfter(params.key, params.requestedLoadSize)
            .compose(observableTransformer())
            .subscribe(PositionalLoadSubscriber(this, params, callback))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Value>) {
    }

    /**
     * 装载类
     */
    class Factory<V>(val viewModel: PageKeyedPagingViewModel<V>) : DataSource.Factory<Int, V>() {
        /**
         * Each create() posts the new source, so refresh can invalidate the current one.
         */
        val sourceLiveData = MutableLiveData<MyPageKeyedDataSource<V>>()

        override fun create(): DataSource<Int, V> {
            val source = MyPageKeyedDataSource(viewModel)
            // postValue lets create run off the main thread, as paging may call it there.
            sourceLiveData.postValue(source)
            return source
        }
    }
}
