/*
 * Handles a failed category load by showing a network-aware error on HomeViewModel, then logging
 * the throwable.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

internal class CategoryErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        viewModel.showNetworkAwareError("")
        timber.log.Timber.e(e)
    }
}
