/*
 * Fetches remote pages when the paged list reaches a boundary: an empty list triggers the initial
 * load, reaching the last item triggers loading the page after it, and nothing loads before the
 * first item. Each result goes to the view model's onPageLoaded and sets its loadingStatus, while
 * subscriptions are collected in one CompositeDisposable.
 */
package com.pritenor.video.common.list.room

import androidx.paging.PagedList
import app.crypto.observableTransformer
import com.pritenor.video.common.ListLoadingStatus
import util.log.Logger
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class ListBoundaryCallback<T>(val viewModel: RoomPagingViewModel<T>) : PagedList.BoundaryCallback<T>() {

    private val disposables = CompositeDisposable()

    /**
     * Subclass hook, called only with initial-load results and before the view model sees them.
     */
    open fun onItemsLoaded(t: List<T>) {}

    /**
     * This runs when the local list is empty. The first page is fetched with the view model's
     * pageSize.
     */
    override fun onZeroItemsLoaded() {
        Logger.d("onZeroItemsLoaded")
        viewModel.onLoadInitial(viewModel.pageSize)
            .compose(observableTransformer())
            .subscribe(object : Observer<List<T>> {
                override fun onNext(t: List<T>) {
                    this@ListBoundaryCallback.onItemsLoaded(t)
                    viewModel.onPageLoaded(t)
                    // Assigning value directly is only allowed on the main thread, unlike the
                    // postValue calls used by the refresh consumers.
                    viewModel.loadingStatus.value = ListLoadingStatus.REFRESH_SUCCESS

                    // If the fetch returns nothing and no rows are shown, the empty view is
                    // shown.
                    if (t.isEmpty()) {
                        if (viewModel.dataList.value == null || viewModel.dataList.value!!.isEmpty()) {
                            viewModel.showLoading("")
                        }
                    } else {
                        if (viewModel.hasVisibleStatus()) {
                            viewModel.hideLoading()
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    val loadingStatus = ListLoadingStatus.REFRESH_ERROR
                    // The message is set before the status is published, so observers read this
                    // error's text.
                    loadingStatus.setMsg(e.message)
                    viewModel.loadingStatus.value = loadingStatus
                    // The error view is shown only when no rows exist, so a failed fetch leaves
                    // already loaded rows on screen.
                    if (viewModel.dataList.value == null || viewModel.dataList.value!!.isEmpty()) {
                        viewModel.showNetworkAwareError("")
                    }
                }

                override fun onComplete() {}
            })
    }

    override fun onItemAtFrontLoaded(o: T & Any) {}

    /**
     * This runs when the last loaded item is reached. The next page is requested after o, using
     * pageSize.
     */
    override fun onItemAtEndLoaded(o: T & Any) {
        Logger.d("onItemAtEndLoaded: $o")
        viewModel.loadPage(o, viewModel.pageSize)
            .compose(observableTransformer())
            .subscribe(object : Observer<List<T>> {
                override fun onNext(t: List<T>) {
                    viewModel.onPageLoaded(t)

                    // For example, with pageSize 10 a reply of 4 items still counts as
                    // LOAD_MORE_SUCCESS; only an empty reply marks the end.
                    if (t.isEmpty()) {
                        viewModel.loadingStatus.value = ListLoadingStatus.LOAD_MORE_NO_MORE_DATA
                    } else {
                        viewModel.loadingStatus.value = ListLoadingStatus.LOAD_MORE_SUCCESS
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // A failed next page only changes the status; loaded rows and views are left as
                // they are.
                override fun onError(e: Throwable) {
                    val loadingStatus = ListLoadingStatus.LOAD_MORE_ERROR
                    loadingStatus.setMsg(e.message)
                    viewModel.loadingStatus.value = loadingStatus
                }

                override fun onComplete() {}
            })
    }
}
