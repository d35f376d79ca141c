package com.pritenor.video.common.list

import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.b.d

internal class RefreshCallback(private val observer: LoadingStatusObserver<*>) :
    d {
    /**
     * Every pull-to-refresh goes through refreshData(), so subclasses that override it change what
     * a pull does.
     */
    override fun a(it: j) {
        observer.fragment.refreshData()
    }

}
