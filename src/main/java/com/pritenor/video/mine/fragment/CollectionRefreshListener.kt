package com.pritenor.video.mine.fragment

import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.b.d_2

/**
 * A pull-to-refresh reloads through the view model. The layout argument is ignored.
 */
internal class CollectionRefreshListener(private val collectionFragment: CollectionMemorialFragment) : d_2 {
    override fun a(refreshLayout: j) {
        collectionFragment.viewModel.refresh()
    }

}
