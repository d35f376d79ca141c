/*
 * Base fragment for Room-backed lists that, once its view exists, takes the refresh layout and
 * view model from the subclass, builds a fresh adapter and starts an automatic refresh before
 * attaching the adapter.
 */
package com.pritenor.video.common.list.room

import android.os.Bundle
import android.view.View
import com.pritenor.ui.widget.freshrecyclerview.KRefreshLayout
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.adapter.RefreshDelegateAdapter

abstract class BaseRoomListFragment<V : BaseRoomListViewModel<T>, T : BaseCompareInterface<T>> : BaseFragment<V>() {

    /**
     * 是否可用
     */
    private var viewCreated = false
    /**
     * 是否已加载过数据
     */
    private var hasLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // Both abstract hooks run on every view creation, so each new view gets a new adapter.
        onProvideRefreshLayout().apply {
            onProvideViewModel()
            val adapter = createAdapter()
            // autoRefresh() is called before the adapter is attached.
            autoRefresh()
            setAdapter(adapter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun onProvideRefreshLayout(): KRefreshLayout

    abstract fun createAdapter(): RefreshDelegateAdapter<T>
}
