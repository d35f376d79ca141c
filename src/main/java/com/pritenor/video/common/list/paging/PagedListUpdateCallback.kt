package com.pritenor.video.common.list.paging

import androidx.paging.PagedList

/**
 * 事件回调
 */
class PagedListUpdateCallback<T>(
    private val observer: PagedListObserver<T>,
    private val pagedList: PagedList<T>?
) : PagedList.Callback() {
    override fun onChanged(position: Int, count: Int) {
        // Only a change whose range starts at position 0 reaches the fragment; changes further
        // down the list are ignored here.
        if (position == 0) observer.fragment.submitList(pagedList)
    }

    override fun onRemoved(position: Int, count: Int) {
    }

    /**
     * A list loaded after an invalidation reports its first page as inserted at 0.
     */
    override fun onInserted(position: Int, count: Int) {
        if (position == 0) observer.fragment.submitList(pagedList)
    }
}
