/*
 * Adapter-backed list presenter that loads numbered pages through observables supplied by
 * subclasses. Each result is appended to items, and the adapter is told the inserted range.
 * pageNum counts the pages loaded so far: refresh resets it to 0 and each delivered page advances
 * it, so loadMorePage is asked for the page after the last one received. loadMore uses
 * isLoadingMore to allow only one request at a time, and it reports progress through
 * loadingStatus.
 */
package com.pritenor.video.common.list.simple.viewmodel

import android.content.Context
import app.crypto.NetworkUtils
import app.crypto.asyncSchedulers
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.adapter.AdapterListPresenter
import util.log.Logger
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

abstract class SimpleListViewModel<T>(context: Context) : AdapterListPresenter<T>(context) {
    /**
     * Index of the next page to request; it is passed to loadInitialPage and loadMorePage.
     */
    protected var pageNum: Int = 0

    override fun loadMore() {
        super.loadMore()
        // The call is dropped while a load-more request is pending; both onNext and onError clear
        // the flag.
        if (isLoadingMore) {
            return
        }
        isLoadingMore = true

        // Errors are logged and reported as LOAD_MORE_NO_MORE_DATA, the same status an empty page
        // produces.
        loadMorePage(pageNum, pageSize)
                .compose(asyncSchedulers())
                .subscribeBy(onError = {
                    Logger.error(it)
                    loadingStatus.value = ListLoadingStatus.LOAD_MORE_NO_MORE_DATA
                    isLoadingMore = false
                }, onNext = { list ->
                    if (list != null && list.isNotEmpty()) {
                        // The insert position is the old size: with 20 items and 10 new ones, the
                        // adapter is told 10 items were inserted at position 20.
                        val originDataCount = items.size
                        val newDataCount = list.size

                        items.addAll(list)
                        adapterNotifyListener?.notifyItemRangeInserted(
                                originDataCount, newDataCount)
                        pageNum++

                        loadingStatus.value = ListLoadingStatus.LOAD_MORE_SUCCESS
                        // A short page marks the end: with pageSize 20 and 7 items returned,
                        // LOAD_MORE_SUCCESS is immediately followed by LOAD_MORE_NO_MORE_DATA.
                        if (list.size < pageSize) {
                            loadingStatus.value = ListLoadingStatus.LOAD_MORE_NO_MORE_DATA
                        }
                    } else {
                        loadingStatus.value = ListLoadingStatus.LOAD_MORE_NO_MORE_DATA
                    }
                    isLoadingMore = false
                })
                .addTo(disposables)
    }

    override fun refresh() {
        super.refresh()
        // Restarting at 0 makes page 0 the first request; once it arrives, pageNum becomes 1 for
        // the next loadMore.
        pageNum = 0
        loadInitialPage(pageNum, pageSize)
                .compose(asyncSchedulers())
                .subscribeBy(onError = {
                    if (!NetworkUtils.isNetworkConnected(appContext)) {
                        // Only a missing network connection is reported; other refresh errors
                        // leave loadingStatus unchanged.
                        showError("")
                    }
                }, onNext = { list ->
                    val originDataCount = items.size
                    val newDataCount = list.size

                    items.addAll(list)
                    adapterNotifyListener?.notifyItemRangeInserted(
                            originDataCount, newDataCount)
                    pageNum++

                    loadingStatus.value = ListLoadingStatus.REFRESH_SUCCESS
                })
                .addTo(disposables)
    }

    abstract fun loadInitialPage(pageNum: Int, size: Int): Observable<MutableList<T>>
    abstract fun loadMorePage(pageNum: Int, size: Int): Observable<MutableList<T>>
}
