/*
 * Handles a failed history clear by emptying the view model's histories and logging the error.
 */
package com.pritenor.video.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

class ClearHistoriesErrorConsumer(private val viewModel: SearchHistoryViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.histories.value = emptyList()
        Timber.e(it)
    }
}
