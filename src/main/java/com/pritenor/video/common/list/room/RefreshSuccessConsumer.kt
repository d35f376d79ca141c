/*
 * Handles a successful refresh by passing the rows to onRefreshLoaded, posting REFRESH_SUCCESS,
 * and then either showing the empty view or hiding a visible status view.
 */
package com.pritenor.video.common.list.room

import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.functions.Consumer

class RefreshSuccessConsumer<T>(private val viewModel: RoomPagingViewModel<T>) : Consumer<List<T>> {

    override fun accept(t: List<T>) {
        viewModel.onRefreshLoaded(t)
        // postValue delivers the status later on the main thread.
        viewModel.loadingStatus.postValue(ListLoadingStatus.REFRESH_SUCCESS)

        // An empty result shows the empty view even when rows already exist.
        if (t.isEmpty()) {
            viewModel.showLoading("")
        } else {
            if (viewModel.hasVisibleStatus()) {
                viewModel.hideLoading()
            }
        }
    }

}
