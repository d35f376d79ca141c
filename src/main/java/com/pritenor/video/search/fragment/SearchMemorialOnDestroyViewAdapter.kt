/*
 * Bound mutable property reference that reads and writes the SearchMemorialAdapter held in a
 * SearchPageFragment's adapter property.
 */
package com.pritenor.video.search.fragment

import com.pritenor.video.search.adapter.SearchMemorialAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SearchMemorialOnDestroyViewAdapter(receiver: SearchPageFragment) : MutablePropertyReference0Impl(receiver, SearchPageFragment::class.java, "adapter", "getAdapter()Lcom/pritenor/video/search/adapter/SearchMemorialAdapter;", 0) {
    override fun get(): Any? {
        return (this.receiver as SearchPageFragment).adapter
    }

    /**
     * The cast throws for null or any type other than SearchMemorialAdapter, leaving the property
     * unchanged.
     */
    override fun set(value: Any?) {
        (this.receiver as SearchPageFragment).adapter = value as SearchMemorialAdapter
    }
}
