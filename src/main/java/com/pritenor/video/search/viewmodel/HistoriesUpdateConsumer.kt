/*
 * Pushes the list emitted after a history clear into the histories LiveData.
 */
package com.pritenor.video.search.viewmodel

import io.reactivex.functions.Consumer

class HistoriesUpdateConsumer(private val viewModel: SearchHistoryViewModel) : Consumer<List<String>> {
    override fun accept(t: List<String>) {
        viewModel.histories.value = t
    }
}
