/*
 * Maps each ListLoadingStatus from the view model onto the refresh layout, ending or starting the
 * refresh and load-more animations. It also swaps the pull-to-refresh listener: while a refresh
 * loads, pulls go to NoOpRefreshListener, and once it ends, a new RefreshCallback routes them to
 * the fragment again.
 */
package com.pritenor.video.common.list

import androidx.lifecycle.Observer
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.common.ListLoadingStatus
import timber.log.Timber

internal class LoadingStatusObserver<T>(
    val fragment: BaseRefreshListFragment<*, *>,
    private val refreshLayout: KRefreshLayout
) :
    Observer<ListLoadingStatus> {
    override fun onChanged(status: ListLoadingStatus) {
        Timber.i("ListLoadingStatus: ${status.name}")
        when (status) {
            // Success and error end the refresh alike; a new RefreshCallback is passed again so
            // the next pull can reach onRefresh().
            ListLoadingStatus.REFRESH_SUCCESS, ListLoadingStatus.REFRESH_ERROR -> {
                // 刷新完成
                refreshLayout.finishRefresh()
                refreshLayout.setOnRefreshListener(RefreshCallback(this))
            }

            ListLoadingStatus.REFRESH_LOADING -> {
                // 刷新中
                refreshLayout.setOnRefreshListener(NoOpRefreshListener)
            }

            ListLoadingStatus.LOAD_MORE_ERROR, ListLoadingStatus.LOAD_MORE_SUCCESS -> {
                refreshLayout.finishLoadMore()
                // Loading has already ended, so the delayed 3-second finish queued by
                // DelayedRefreshListener on this handler is dropped.
                fragment.handler?.removeCallbacksAndMessages(null)
            }

            ListLoadingStatus.LOAD_MORE_LOADING -> {
                refreshLayout.autoLoadMoreAnimationOnly()
            }

            ListLoadingStatus.LOAD_MORE_NO_MORE_DATA -> {
                // Marks the list as exhausted rather than just ending the footer animation.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

        }
    }

}
