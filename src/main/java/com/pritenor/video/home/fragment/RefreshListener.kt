/*
 * Passes each pull-to-refresh gesture to the fragment's refreshData and does nothing with the
 * refresh layout itself.
 */
package com.pritenor.video.home.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshListener(private val owner: MineFragment2) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        owner.refreshData()
    }
}
