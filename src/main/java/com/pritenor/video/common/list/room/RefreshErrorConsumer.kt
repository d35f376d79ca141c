/*
 * Handles a failed refresh: posts REFRESH_ERROR with the throwable's message, which postValue
 * allows from any thread, and shows the error view only when no rows are loaded.
 */
package com.pritenor.video.common.list.room

import com.pritenor.video.common.ListLoadingStatus
import io.reactivex.functions.Consumer

class RefreshErrorConsumer<T>(private val viewModel: RoomPagingViewModel<T>) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        val loadingStatus = ListLoadingStatus.REFRESH_ERROR
        loadingStatus.setMsg(t.message)
        viewModel.loadingStatus.postValue(loadingStatus)
        if (viewModel.dataList.value == null || viewModel.dataList.value!!.isEmpty()) {
            viewModel.showNetworkAwareError("")
        }
    }
}
