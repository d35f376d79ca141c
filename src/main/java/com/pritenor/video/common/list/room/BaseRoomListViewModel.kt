/*
 * Exposes a LiveData of paged lists built lazily from the DataSource.Factory a subclass provides,
 * with pages of DEFAULT_PAGE_SIZE items.
 */
package com.pritenor.video.common.list.room

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pritenor.video.common.BaseViewModel

abstract class BaseRoomListViewModel<T>(context: Context) : BaseViewModel(context) {

    companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }

    /**
     * 请求默认从第一页开始
     */
    var pageNum = 0

    /**
     * 每页数量配置
     */
    var pageSize = DEFAULT_PAGE_SIZE

    abstract fun provideDataSourceFactory(): DataSource.Factory<Int, T>

    /**
     * provideDataSourceFactory runs once, on the first read of dataList, so a subclass must be
     * ready to build it by then.
     */
    private val dataSourceFactoryLazy: DataSource.Factory<Int, T> by lazy {
        provideDataSourceFactory()
    }
    private val dataListLazy: LiveData<PagedList<T>> by lazy {
        // At most 10 × 1000 = 10,000 items stay loaded, and dataList always returns this one
        // LiveData.
        LivePagedListBuilder(dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(DEFAULT_PAGE_SIZE)
                .setMaxSize(DEFAULT_PAGE_SIZE * 1000)
                .build()
        ).build()
    }

    private val dataSourceFactory: DataSource.Factory<Int, T> get() = dataSourceFactoryLazy

    val dataList: LiveData<PagedList<T>>
        get() = dataListLazy
}
