package com.pritenor.video.home.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.b.d_2

class RefreshListener(private val owner: MineFragment2) : d_2 {
    /**
     * The layout passed in is ignored. The fragment's refreshData does the work.
     */
    override fun a(it: RefreshLayout) {
        owner.refreshData()
    }
}
