/*
 * Reads the stored history JSON and emits it parsed as a list of strings.
 */
package com.pritenor.video.search.viewmodel

import com.google.gson.Gson
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class LoadHistoryOnSubscribe(private val viewModel: SearchHistoryViewModel) : ObservableOnSubscribe<List<String>> {
    override fun subscribe(it: ObservableEmitter<List<String>>) {
        // When nothing is saved the default is null, Gson returns null for it, and RxJava 2 turns
        // a null onNext into an error, so the subscriber's error consumer handles this case.
        val result = viewModel.preferences.getString(SearchHistoryViewModel.HISTORY_KEY, null)
        it.onNext(
            Gson().fromJson<List<String>>(
                result,
                LoadHistoryTypeToken().type
            )
        )
    }
}
