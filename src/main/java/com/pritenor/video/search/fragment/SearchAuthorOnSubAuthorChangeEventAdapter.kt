/*
 * Bound mutable property reference over a SearchAuthorFragment's adapter, so the property can be
 * read or replaced through the reference.
 */
package com.pritenor.video.search.fragment

import com.pritenor.video.search.adapter.SearchAuthorAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SearchAuthorOnSubAuthorChangeEventAdapter(receiver: SearchAuthorFragment) : MutablePropertyReference0Impl(receiver, SearchAuthorFragment::class.java, "adapter", "getAdapter()Lcom/pritenor/video/search/adapter/SearchAuthorAdapter;", 0) {
    override fun get(): Any? {
        return (this.receiver as SearchAuthorFragment).adapter
    }

    /**
     * The value must be a non-null SearchAuthorAdapter, or the cast throws before any assignment.
     */
    override fun set(value: Any?) {
        (this.receiver as SearchAuthorFragment).adapter = value as SearchAuthorAdapter
    }
}
