package com.pritenor.video.common.list

import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.b.d

internal object NoOpRefreshListener : d {
    /**
     * Does nothing on purpose, so a pull while a refresh is loading starts no second
     * refreshData().
     */
    override fun a(it: j) {
    }
}
