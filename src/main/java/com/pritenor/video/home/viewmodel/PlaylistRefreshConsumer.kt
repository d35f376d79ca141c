package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import io.reactivex.functions.Consumer

class PlaylistRefreshConsumer(private val viewModel: PlaylistViewModel) :
    Consumer<RespWrapperEntity<List<MyPlayListEntity>>> {

    /**
     * A null or unsuccessful response shows the cached list instead. On success, the old cache
     * is cleared before the new data is applied and cached.
     */
    override fun accept(entity: RespWrapperEntity<List<MyPlayListEntity>>?) {
        if (entity != null && entity.success()) {
            viewModel.removeDbCache()
            viewModel.updateData(entity)
            viewModel.updateLoadingStatus(ListLoadingStatus.REFRESH_SUCCESS)
            viewModel.cacheElegant()
        } else {
            viewModel.showElegantCache()
        }
    }
}
