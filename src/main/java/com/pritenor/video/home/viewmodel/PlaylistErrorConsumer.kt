package com.pritenor.video.home.viewmodel

import util.log.Logger
import io.reactivex.functions.Consumer

class PlaylistErrorConsumer(private val viewModel: PlaylistViewModel) : Consumer<Throwable> {

    /**
     * Thrown errors fall back to the cached list, as an unsuccessful response does.
     */
    override fun accept(e: Throwable) {
        Logger.error(e)
        viewModel.showElegantCache()
    }
}
