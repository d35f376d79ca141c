/*
 * Gives playlist cards one of the grid's two spans so two sit side by side. Every other card type,
 * and any position while the adapter is null, gets the full width.
 */
package com.pritenor.video.search.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pritenor.video.search.adapter.SearchCardType

class SpanSizeLookupImpl(private val fragment: SearchComplexFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val type = fragment.adapter?.getItemViewType(position)
        if (type != null && type == SearchCardType.playlistType) {
            return 1
        }
        return 2;
    }

}
