/*
 * Forwards the pull-to-refresh gesture on CollectionFragment2 to its view model's refresh.
 */
package com.pritenor.video.mine.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshListener(private val fragment: CollectionFragment2) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.refresh()
    }
}
