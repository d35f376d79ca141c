/*
 * Adds a RecyclerView to the refreshable list fragment. After the base setup, it attaches
 * LoadMoreScrollListener to the refresh layout's RecyclerView and makes the subclass's
 * AdapterNotifyListener the view model's notify target. onDestroyView detaches the listener and
 * drops the view reference.
 */
package com.pritenor.video.common.list.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pritenor.video.common.list.AdapterNotifyListener
import com.pritenor.video.common.list.BaseRefreshListFragment

/**
 * V is an AdapterListPresenter so the scroll listener can read isLoadingMore.
 */
abstract class RecyclerListFragment<V : AdapterListPresenter<T>, T> : BaseRefreshListFragment<V, T>() {

    abstract fun onProvideAdapterNotifyListener(): AdapterNotifyListener

    private var recyclerView: RecyclerView? = null

    /**
     * Made once per fragment and reused when the view is rebuilt, so it is removed in
     * onDestroyView and added again in onViewCreated.
     */
    private val scrollListener = LoadMoreScrollListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 3. 滚动监听加载更多，adapter作为数据变化的回调
        recyclerView = onProvideRefreshLayout().getRecyclerView()
        recyclerView?.addOnScrollListener(scrollListener)
        // The adapter from onProvideAdapterNotifyListener() becomes the view model's notify target.
        onProvideViewModel().apply {
            setAdapterNotifyListener(onProvideAdapterNotifyListener())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }

}
