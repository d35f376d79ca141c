package com.pritenor.video.common.list.adapter

import android.content.Context
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.BaseListViewModel

/**
 * 列表数据，刷新和加载更多
 *  - 刷新[refresh]
 *  - 加载更多[loadMore]
 *  - 数据：[items]
 *  - 刷新ui：[mAdapterNotifyListener]
 */
abstract class AdapterListPresenter<T>(context: Context) : BaseListViewModel<T>(context) {

    /**
     * Using it before setAdapterNotifyListener() throws UninitializedPropertyAccessException.
     */
    protected lateinit var mAdapterNotifyListener: AdapterNotifyListener

    /**
     * 提供数据
     */
    val items = ArrayList<T>()
    /**
     * Starts false and changes only through setLoadingMore(); LoadMoreScrollListener reads it to
     * skip duplicate loads.
     */
    private var loadingMore = false

    /**
     * 改变加载更多的状态
     */
    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    override fun loadMore() {
        super.loadMore()
    }

    override fun refresh() {
        super.refresh()
    }

    fun isLoadingMore() = loadingMore

    fun setAdapterNotifyListener(listener: AdapterNotifyListener) {
        mAdapterNotifyListener = listener
    }

}
