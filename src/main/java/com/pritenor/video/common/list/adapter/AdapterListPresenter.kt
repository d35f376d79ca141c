package com.pritenor.video.common.list.adapter

import android.content.Context
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.BaseListViewModel

/**
 * 列表数据，刷新和加载更多
 *  - 刷新[refresh]
 *  - 加载更多[loadMore]
 *  - 数据：[items]
 *  - 刷新ui：[adapterNotifyListener]
 */
abstract class AdapterListPresenter<T>(context: Context) : BaseListViewModel<T>(context) {

    /**
     * Using it before setAdapterNotifyListener() throws UninitializedPropertyAccessException.
     */
    lateinit var adapterNotifyListener: AdapterNotifyListener
        private set

    /**
     * 提供数据
     */
    val items = ArrayList<T>()
    /**
     * 加载更多的状态. Starts false; LoadMoreScrollListener reads it to skip duplicate loads.
     */
    var isLoadingMore = false

    override fun loadMore() {
        super.loadMore()
    }

    override fun refresh() {
        super.refresh()
    }

    fun setAdapterNotifyListener(listener: AdapterNotifyListener) {
        adapterNotifyListener = listener
    }

    /**
     * Hooks of a list that plays its items: the page became visible, and the play progress (of the
     * item at index). Nothing to do here.
     */
    open fun onVisible() {
    }

    open fun onProgress(ms: Long) {
    }

    open fun onProgressWithIndex(ms: Long, index: Int) {
    }

}
