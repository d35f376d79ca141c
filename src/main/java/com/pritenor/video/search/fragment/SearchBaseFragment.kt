/*
 * Base class for search result lists that reads the search keyword from the fragment arguments.
 * The companion object gives the argument key and the view animator child indices that subclasses
 * use.
 */
package com.pritenor.video.search.fragment

import android.os.Bundle
import com.pritenor.video.common.list.paging.PagingListFragment
import com.pritenor.video.common.list.paging.PagedListViewModel

abstract class SearchBaseFragment<V : PagedListViewModel<T>, T> : PagingListFragment<V, T>() {

    protected var child: Int = loadingChild

    companion object {

        private var KEY_SEARCH = ":search"

        /**
         * Subclasses use index 0 for the loading state and index 1 for the content state of their
         * view animator.
         */
        private val CHILD_LOADING = 0
        private var CHILD_CONTENT = 1


        val loadingChild: Int
            get() = CHILD_LOADING

        val contentChild: Int
            get() = CHILD_CONTENT

        val searchKey: String
            get() = KEY_SEARCH

    }


    protected var search = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This runs in onCreate, so search is filled in before any subclass onViewCreated uses
            // it.
            search = it.getString(KEY_SEARCH)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
