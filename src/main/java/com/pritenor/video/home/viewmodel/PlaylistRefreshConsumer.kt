package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import io.reactivex.functions.Consumer

class PlaylistRefreshConsumer(private val viewModel: PlaylistViewModel) :
    Consumer<RespWrapperEntity<List<MyPlayListEntity>>> {

    /**
     * A null or unsuccessful response keeps the current list and only shows the failure. On
     * success, the old list is cleared before the new data is applied.
     */
    override fun accept(entity: RespWrapperEntity<List<MyPlayListEntity>>?) {
        if (entity != null && entity.success()) {
            viewModel.clearPlaylist()
            viewModel.updateData(entity)
            viewModel.updateLoadingStatus(ListLoadingStatus.REFRESH_SUCCESS)
            viewModel.finishRefresh()
        } else {
            viewModel.showRefreshFailure()
        }
    }
}
