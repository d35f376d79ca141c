package com.pritenor.video.common.list

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class RefreshCallback(private val observer: LoadingStatusObserver<*>) :
    OnRefreshListener {
    /**
     * Every pull-to-refresh goes through onRefresh(), so subclasses that override it change what
     * a pull does.
     */
    override fun onRefresh(it: RefreshLayout) {
        observer.fragment.onRefresh()
    }

}
