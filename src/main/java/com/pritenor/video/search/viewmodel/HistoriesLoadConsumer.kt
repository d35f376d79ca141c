/*
 * Publishes a loaded history list to the view model's histories LiveData, replacing the previous
 * value.
 */
package com.pritenor.video.search.viewmodel

import io.reactivex.functions.Consumer

class HistoriesLoadConsumer(private val viewModel: SearchHistoryViewModel) : Consumer<List<String>> {
    override fun accept(it: List<String>) {
        viewModel.histories.value = it
    }
}
