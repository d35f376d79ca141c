package com.pritenor.video.common.list.paging.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.paging.PagedListViewModel
import com.pritenor.video.common.list.paging.datasource.MyPageKeyedDataSource
import io.reactivex.Observable

/**
 * 使用这个 viewmolde 时，初始设置分页的 page num
 *
 * 加载时，pageSize 使用[DEFAULT_PAGE_SIZE]
 *
 * 这个 observe 可以加载更多，也可以上拉刷新（调用 [refresh] 方法），如果不需要的话将操作禁止掉
 */
abstract class PageKeyedPagingViewModel<T>(context: Context): PagedListViewModel<T>(context) {

    /**
     * 可以设置分页的 page num
     */
    var pageNum = 0

    /**
     * 加载下一页的数据
     * @param key 分页的key
     * @param loadSize 请求加载的pageSize
     */
    abstract fun loadAfter(key: Int, loadSize: Int): Observable<List<T>>

    /**
     * 加载前一页的数据，这里与 [loadAfter] 方法不能搞混了，但是具体使用过程中，很多时候并不会用到这个方法。
     * @param key 分页的key
     * @param loadSize 请求加载的pageSize
     */
    abstract fun loadBefore(key: Int, loadSize: Int): Observable<List<T>>

    /**
     * The factory is built once, on first use, and is shared by every list from isActivityGone and
     * by refresh.
     */
    private val dataSourceFactoryLazy: MyPageKeyedDataSource.Factory<T> by lazy {
        MyPageKeyedDataSource.Factory(this)
    }


    /**
     * 数据源
     */
    override fun isActivityGone(): LiveData<PagedList<T>> {
        // Each call builds a new LiveData with a page size of DEFAULT_PAGE_SIZE, so a caller
        // should keep one result.
        return LivePagedListBuilder(dataSourceFactory, DEFAULT_PAGE_SIZE)
            .build()
    }

    override fun refresh() {
        super.refresh()
        // If the status is REFRESH_LOADING after super.refresh(), nothing is invalidated.
        // Otherwise the latest source is invalidated and reloads.
        if (loadingStatus.value== ListLoadingStatus.REFRESH_LOADING) return
        dataSourceFactory.sourceLiveData.value?.invalidate()
    }

    /**
     * This is protected so that subclasses reach the same lazy instance.
     */
    protected val dataSourceFactory: MyPageKeyedDataSource.Factory<T>
        get() = dataSourceFactoryLazy
}
