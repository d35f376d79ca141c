/*
 * Base for item-keyed paging: subclasses fetch pages with loadAfter and loadBefore and give each
 * item its key, and a lazily built MyItemKeyedDataSource.Factory turns this view model into data
 * sources for the LiveData paged list that isActivityGone builds with DEFAULT_PAGE_SIZE.
 */
package com.pritenor.video.common.list.paging.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.paging.PagedListViewModel
import com.pritenor.video.common.list.paging.datasource.MyItemKeyedDataSource
import io.reactivex.Observable

/**
 * 这个 ViewModel 的子类要保证 [setViewModel] 返回的 key 是唯一的
 *
 */
abstract class KeyedPagingViewModel<K: Any, V: Any>(context: Context): PagedListViewModel<V>(context) {

    /**
     * 加载下一页的数据
     * @param key 分页的key
     * @param loadSize 请求加载的pageSize
     */
    abstract fun loadAfter(key: K?, loadSize: Int): Observable<List<V>>

    /**
     * 加载前一页的数据，这里与 [loadAfter] 方法不能搞混了，但是具体使用过程中，很多时候并不会用到这个方法。
     * @param key 分页的key
     * @param loadSize 请求加载的pageSize
     */
    abstract fun loadBefore(key: K, loadSize: Int): Observable<List<V>>

    /**
     * 每个 item 相对应的分页的 key
     */
    abstract fun setViewModel(item: V): K

    private val dataSourceFactoryLazy: MyItemKeyedDataSource.Factory<K, V> by lazy {
        MyItemKeyedDataSource.Factory(this)
    }


    private val dataSourceFactory: MyItemKeyedDataSource.Factory<K, V>
        get() = dataSourceFactoryLazy

    /**
     *
     * 数据源
     */
    override fun isActivityGone(): LiveData<PagedList<V>> {
        // Each call builds a new LiveData, but all share one factory, so refresh reaches whichever
        // source was made last.
        return LivePagedListBuilder(dataSourceFactory, DEFAULT_PAGE_SIZE)
            .build()
    }

    override fun refresh() {
        super.refresh()
        // A refresh that is already loading skips invalidation; if no source has been created yet,
        // the ?. call does nothing.
        if (loadingStatus.value == ListLoadingStatus.REFRESH_LOADING) return
        dataSourceFactory.sourceLiveData.value?.invalidate()
    }
}
