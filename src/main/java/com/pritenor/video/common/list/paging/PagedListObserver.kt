/*
 * Passes each PagedList emitted by dataList to a PagingListFragment: the first emission of a
 * subscription goes straight to submitList, and each later list gets a fresh
 * PagedListUpdateCallback that submits it when rows at position 0 change or are inserted.
 */
package com.pritenor.video.common.list.paging

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import kotlin.jvm.internal.Ref

/**
 * 内部维护一个observer
 */
class PagedListObserver<T>(
    val fragment: PagingListFragment<*, T>,
    private val initialEmission: Ref.BooleanRef
) : Observer<PagedList<T>> {
    override fun onChanged(pagedList: PagedList<T>?) {
        if (initialEmission.element) {
            // 首次回调直接交给fragment，之后通过PagedList回调通知
            initialEmission.element = false
            fragment.submitList(pagedList)
        } else {
            fragment.callback?.let { pagedList!!.removeWeakCallback(it) }
            fragment.callback = PagedListUpdateCallback(this, pagedList)
            pagedList!!.addWeakCallback(null, fragment.callback!!)
        }
    }
}
