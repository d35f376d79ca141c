/*
 * Wipes the history preferences and emits an empty list so observers see the cleared state.
 */
package com.pritenor.video.search.viewmodel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ClearHistoryOnSubscribe(private val viewModel: SearchHistoryViewModel) : ObservableOnSubscribe<List<String>> {
    override fun subscribe(it: ObservableEmitter<List<String>>) {
        val edit = viewModel.preferences.edit()
        // Clears every key in this preferences file, not only the history key.
        edit.clear()
        edit.apply()
        it.onNext(emptyList())
    }
}
