package com.pritenor.video.common.list

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.common.BaseFragment

abstract class BaseRefreshListFragment<V : BaseListViewModel<T>, T> : BaseFragment<V>() {

    /**
     * Null until the first load-more; a no-argument Handler binds to the calling thread's Looper.
     */
    internal var handler: Handler? = null

    abstract fun onProvideRefreshLayout(): KRefreshLayout

    /**
     * onProvideRefreshLayout() must already return the layout here, after super.onViewCreated().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout: KRefreshLayout = onProvideRefreshLayout()
        val statusObserver = LoadingStatusObserver<T>(this, refreshLayout)
        // a view made anew pulls to refresh at once: the last status it is given may set no listener
        refreshLayout.setOnRefreshListener(RefreshCallback(statusObserver))
        // 1. 监听到列表加载状态时, 处理header, footer
        viewModel.loadingStatus.observe(viewLifecycleOwner, statusObserver)
        // 2. 监听上拉加载更多
        refreshLayout.setOnLoadMoreListener(
            DelayedRefreshListener(
                this,
                refreshLayout
            )
        )
    }


    /**
     * 重试加载
     */
    override fun onLoadTipClickRetry() {
        onProvideRefreshLayout().autoRefresh()
    }

    /**
     * 刷新列表数据
     */
    open fun onRefresh() {
        viewModel.refresh()
    }

    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
