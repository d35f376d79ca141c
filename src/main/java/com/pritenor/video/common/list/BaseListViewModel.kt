package com.pritenor.video.common.list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.ListLoadingStatus

/**
 * 列表的 ViewModel：刷新[refresh]、加载更多[loadMore]，列表加载状态[loadingStatus]
 */
abstract class BaseListViewModel<T>(context: Context) : BaseViewModel(context) {

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * 每页数量
     */
    var pageSize = DEFAULT_PAGE_SIZE

    /**
     * Header and footer of the list follow this status (LoadingStatusObserver).
     */
    val loadingStatus = MutableLiveData<ListLoadingStatus>()

    open fun refresh() {
    }

    open fun loadMore() {
    }

    /**
     * The list is empty: shows msg over it, with no retry.
     */
    open fun showEmpty(msg: String) {
        showLoading(msg)
    }

    open fun showError(msg: String) {
        showNetworkAwareError(msg)
    }
}
