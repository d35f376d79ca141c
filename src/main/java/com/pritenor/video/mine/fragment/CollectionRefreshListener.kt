/*
 * Forwards pull-to-refresh gestures on the collection list to the fragment's view model refresh,
 * the same call used by the favorite bus events.
 */
package com.pritenor.video.mine.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class CollectionRefreshListener(private val collectionFragment: CollectionMemorialFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        collectionFragment.viewModel.refresh()
    }

}
