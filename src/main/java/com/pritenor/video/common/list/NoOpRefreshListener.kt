package com.pritenor.video.common.list

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal object NoOpRefreshListener : OnRefreshListener {
    /**
     * Does nothing on purpose, so a pull while a refresh is loading starts no second
     * onRefresh().
     */
    override fun onRefresh(it: RefreshLayout) {
    }
}
