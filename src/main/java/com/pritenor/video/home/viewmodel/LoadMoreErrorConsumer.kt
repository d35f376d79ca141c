/*
 * Steps PlaylistViewModel.pageIndex back by one when a load-more request fails; no status change
 * or log is emitted.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

internal class LoadMoreErrorConsumer(private val viewModel: PlaylistViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        viewModel.pageIndex--
    }
}
