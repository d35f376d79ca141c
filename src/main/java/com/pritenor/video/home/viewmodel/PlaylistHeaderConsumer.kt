package com.pritenor.video.home.viewmodel

import com.google.gson.Gson
import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PlaylistHeaderEntity
import io.reactivex.functions.Consumer

internal class PlaylistHeaderConsumer(private val viewModel: PlaylistViewModel) :
    Consumer<RespWrapperEntity<PlaylistHeaderEntity>?> {

        override fun accept(entity: RespWrapperEntity<PlaylistHeaderEntity>?) {
        // A null or unsuccessful response counts as a refresh error.
        if (entity != null && entity.success()) {
            // The old header cards are removed before the new header is added; the whole wrapper
            // is stored as JSON under "playlist_header".
            viewModel.removeHeaderData()
            viewModel.addHeaderData(entity.data)

            viewModel.spManager
                .put("playlist_header", Gson().toJson(entity))
        } else {
            viewModel.updateLoadingStatus(ListLoadingStatus.REFRESH_ERROR)
        }
    }
}
