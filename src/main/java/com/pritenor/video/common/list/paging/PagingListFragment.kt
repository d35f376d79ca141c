package com.pritenor.video.common.list.paging

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.list.BaseRefreshListFragment
import kotlin.jvm.internal.Ref

/**
 *分页列表
 */
abstract class PagingListFragment<V: PagedListViewModel<T>, T>:BaseRefreshListFragment<V,T>(){
    /**
     * Kept here so the weakly registered PagedList callback stays reachable.
     */
    var callback: PagedList.Callback? = null
    private var viewCreated = false
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        loadIfVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadIfVisible()
    }

    /**
     * Observation starts once the view exists and the fragment is visible, whichever happens last.
     */
    fun loadIfVisible() {
        if (!viewCreated) return
        if (!userVisibleHint) return
        // loaded is reset with the view, so a view made anew (a return from the back stack) gets
        // the list handed to its adapter again; visibility changes alone do not subscribe again.
        if (!loaded) {
            loaded = true
            observeData(onProvideViewModel())
        }
    }

    private fun observeData(viewModel: PagedListViewModel<T>) {
        // A fresh flag for each subscription, so the first emission of this observer goes directly
        // to submitList.
        val initialEmission = Ref.BooleanRef()
        initialEmission.element = true
        // Drop earlier observers so this owner has only one observer on dataList.
        viewModel.dataList.removeObservers(this)
        viewModel.dataList.observe(this, PagedListObserver(this, initialEmission))
        // A later list that loads empty reports no change to its PagedListUpdateCallback: it is
        // handed over once its refresh succeeds, so the last removed item leaves the screen.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            if (it == ListLoadingStatus.REFRESH_SUCCESS && viewModel.dataList.value?.isEmpty() == true) submitList(viewModel.dataList.value)
        })
    }

    abstract fun submitList(pagedList: PagedList<T>?)

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        loaded = false
    }
}
