/*
 * Moves a search term to the front of the stored history, trims the list to the size limit and
 * saves it back as JSON.
 */
package com.pritenor.video.search.viewmodel

import com.google.gson.Gson
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SaveHistoryOnSubscribe(private val viewModel: SearchHistoryViewModel, private val search: String) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(it: ObservableEmitter<Boolean>) {
        // Gson parses this empty default to null, which is handled below.
        var result = viewModel.preferences.getString(SearchHistoryViewModel.HISTORY_KEY, "")
        var histories = Gson().fromJson<MutableList<String>>(result, AddHistoryTypeToken().type)
        if (histories == null) {
            histories = arrayListOf()
        }
        // The newest search goes to the front; only the most recent entries are kept.
        if (histories.contains(search)){
            histories.remove(search)
        }
        histories.add(0, search)
        val editor = viewModel.preferences.edit()
        // With ten saved terms plus a new one the list holds eleven; take keeps the ten newest.
        result = Gson().toJson(histories.take(SearchHistoryViewModel.MAX_HISTORY_SIZE))
        editor.putString(SearchHistoryViewModel.HISTORY_KEY, result)
        editor.apply()
        it.onNext(true)
    }
}
