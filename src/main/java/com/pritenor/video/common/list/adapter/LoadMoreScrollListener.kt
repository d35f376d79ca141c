package com.pritenor.video.common.list.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class LoadMoreScrollListener(private val owner: RecyclerListFragment<*, *>) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            // 停止滚动
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 距离底部还剩3项时加载更多
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Any position at or past the threshold fires: with 20 items, loading starts when position 17 or later is
                // last visible at rest, and not while a load is running.
                if (!owner.viewModel.isLoadingMore && lastVisibleItemPosition >= layoutManager.itemCount - 3) {
                    Timber.i("loadMore --> lastVisibleItemPosition: $lastVisibleItemPosition  layoutManager.itemCount: ${layoutManager.itemCount}")
                    owner.viewModel.loadMore()
                }
            }
        }
    }
}
