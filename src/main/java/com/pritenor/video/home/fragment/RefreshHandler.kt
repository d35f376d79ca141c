/*
 * Forwards a pull-to-refresh gesture to the view model's refresh.
 */
package com.pritenor.video.home.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshHandler(private val host: HomeFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        host.viewModel.refresh()
    }
}
