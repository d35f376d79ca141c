/*
 * Handles a load-more pull by asking the fragment's view model for the next page. It then
 * schedules a FinishRefreshRunnable on the fragment's shared handler, which ends the footer after
 * 3000 ms unless a load-more status ends it first.
 */
package com.pritenor.video.common.list

import android.os.Handler
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

internal class DelayedRefreshListener(
    private val fragment: BaseRefreshListFragment<*, *>,
    val refreshLayout: KRefreshLayout
) :
    OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        (fragment.viewModel as BaseListViewModel<*>).loadMore()

        // 3s后结束加载更多，重复触发时只保留最后一次
        if (fragment.handler == null) {
            fragment.handler = Handler()
        }

        fragment.handler?.run {
            // Clears any earlier pending finish, so repeated pulls leave one timer counted from
            // the last pull.
            removeCallbacksAndMessages(null)
            postDelayed(FinishRefreshRunnable(this@DelayedRefreshListener), 3000)
        }
    }
}
