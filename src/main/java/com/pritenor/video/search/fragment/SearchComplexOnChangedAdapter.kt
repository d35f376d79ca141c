/*
 * Bound mutable property reference to the adapter property of a SearchComplexFragment, with get
 * and set going through the stored receiver.
 */
package com.pritenor.video.search.fragment

import com.pritenor.video.search.adapter.SearchComplexAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SearchComplexOnChangedAdapter(receiver: SearchComplexFragment) : MutablePropertyReference0Impl(receiver, SearchComplexFragment::class.java, "adapter", "getAdapter()Lcom/pritenor/video/search/adapter/SearchComplexAdapter;", 0) {
    override fun get(): Any? {
        return (this.receiver as SearchComplexFragment).adapter
    }

    /**
     * A null or non-SearchComplexAdapter value makes the cast throw before the fragment's adapter
     * is written.
     */
    override fun set(value: Any?) {
        (this.receiver as SearchComplexFragment).adapter = value as SearchComplexAdapter
    }
}
