/*
 * Item-keyed paging source backed by KeyedPagingViewModel: loadInitial and loadAfter request pages
 * from it through observableTransformer() and hand results to RefreshSubscriber or
 * LoadAfterSubscriber. Each subscription joins composite, which is disposed on invalidation, and
 * Factory builds a new source on every create() and posts it to sourceLiveData.
 */
package com.pritenor.video.common.list.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import app.crypto.observableTransformer
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.paging.viewmodel.KeyedPagingViewModel
import util.log.Logger
import io.reactivex.disposables.CompositeDisposable

/**
 * 分页
 */
class MyItemKeyedDataSource<Key: Any, Value: Any>(
    val viewModel: KeyedPagingViewModel<Key, Value>
): ItemKeyedDataSource<Key, Value>() {

    internal val composite = CompositeDisposable()

    init {
        // Cancels requests still running once this source is invalidated; RxJava disposes at once
        // anything added to a disposed CompositeDisposable.
        addInvalidatedCallback { composite.dispose() }
    }


    override fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Value>) {
        Logger.debug( "loadInitial  " + viewModel.pageSize)
        viewModel.loadingStatus.postValue(ListLoadingStatus.REFRESH_LOADING)

        // Size comes from viewModel.pageSize rather than params; requestedInitialKey may be null
        // on a first load.
        viewModel.loadAfter(params.requestedInitialKey, viewModel.pageSize)
            .compose(observableTransformer())
            .subscribe(RefreshSubscriber(this, callback))
    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Value>) {
        Logger.debug( "loadAfter params.requestedLoadSize " + params.requestedLoadSize + " params.key " + params.key)

        viewModel.loadBefore(params.key, params.requestedLoadSize)
            .compose(observableTransformer())
            .subscribe(LoadAfterSubscriber(this, params, callback))
    }

    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Value>) {
    }

    override fun getKey(item: Value): Key {
        // Paging takes the last loaded item's key from here and passes it to loadAfter as
        // params.key.
        return viewModel.setViewModel(item)
    }


    /**
     * 装载类
     */
    class Factory<K: Any, V: Any>(val viewModel: KeyedPagingViewModel<K, V>):DataSource.Factory<K,V>(){
        val sourceLiveData = MutableLiveData<MyItemKeyedDataSource<K, V>>()
        override fun create(): DataSource<K, V> {
            val source = MyItemKeyedDataSource(viewModel)
            sourceLiveData.postValue(source)
            return source
        }
    }
}
