/*
 * Base for view models whose list is backed by a paged DataSource.Factory that subclasses supply,
 * along with the boundary callback and the initial-load observable. This class wires these pieces
 * into a LiveData of PagedList and into a refresh call. The factory is built once and shared by
 * every LiveData that isActivityGone creates. Refresh results go to RefreshSuccessConsumer and
 * RefreshErrorConsumer, and that subscription is kept in disposables.
 */
package com.pritenor.video.common.list.room

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.crypto.asyncSchedulers
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.paging.PagedListViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

abstract class RoomPagingViewModel<T>(context: Context) : PagedListViewModel<T>(context) {
    /**
     * Built by createDataSourceFactory on first access and reused afterwards, so the subclass must
     * be able to create it by the time isActivityGone first runs.
     */
    val dataSourceFactory: DataSource.Factory<Int, T> by lazy {
        createDataSourceFactory()
    }

    /**
     * By default this emits nothing and completes; subclasses override it to fetch a page.
     */
    open fun loadPage(item: T, page: Int): Observable<List<T>> {
        return Observable.empty()
    }

    override fun refresh() {
        // A refresh already in progress turns this call into a no-op. The status is set before
        // subscribing, so a second call arriving meanwhile is dropped.
        if (loadingStatus.value == ListLoadingStatus.REFRESH_LOADING) {
            return
        }
        loadingStatus.value = ListLoadingStatus.REFRESH_LOADING

        onLoadInitial(pageSize)
                .compose(asyncSchedulers())
                .subscribe(RefreshSuccessConsumer(this),
                        RefreshErrorConsumer(this))
                .addTo(disposables)
    }

    /**
     * Each call builds a new LiveData over the same factory, with pages of 10 and an initial-load
     * hint of 10000 items, and attaches a fresh callback from createBoundaryCallback.
     */
    override fun isActivityGone(): LiveData<PagedList<T>> {
        val config = PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10000)
                .build()

        return LivePagedListBuilder(dataSourceFactory, config)
                .setBoundaryCallback(createBoundaryCallback())
                .build()
    }

    open fun loadPageRange(startPosition: Int, count: Int): Observable<List<T>> {
        return Observable.empty()
    }

    abstract fun createDataSourceFactory(): DataSource.Factory<Int, T>

    abstract fun onPageLoaded(items: List<T>)

    abstract fun onRefreshLoaded(items: List<T>)

    abstract fun onLoadInitial(pageSize: Int): Observable<List<T>>

    abstract fun createBoundaryCallback(): PagedList.BoundaryCallback<T>
}
