package com.pritenor.video.home.viewmodel

import util.log.Logger
import io.reactivex.functions.Consumer

class PlaylistErrorConsumer(private val viewModel: PlaylistViewModel) : Consumer<Throwable> {

    /**
     * Thrown errors get the same failure UI as an unsuccessful response.
     */
    override fun accept(e: Throwable) {
        Logger.error(e)
        viewModel.showRefreshFailure()
    }
}
