/*
 * Keeps the search history in a private SharedPreferences file and exposes it as LiveData. Each
 * public method builds an Observable from one of the OnSubscribe helpers, applies
 * observableTransformer, subscribes with consumers that write histories or log errors, and adds
 * the subscription to disposables.
 */
package com.pritenor.video.search.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.crypto.observableTransformer
import com.pritenor.video.common.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchHistoryViewModel @Inject constructor(val context: Context) : BaseViewModel(context) {

    companion object {
        internal var HISTORY_PREF_NAME = "search_history"
        internal var HISTORY_KEY = "search_history_key"
        internal var MAX_HISTORY_SIZE = 10
    }

    /**
     * Opened once at construction, so changing HISTORY_PREF_NAME afterwards does not affect it.
     */
    internal var preferences: SharedPreferences =
        context.getSharedPreferences(HISTORY_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Set by getSearchHistory and clearSearchHistory; addSearchHistory only saves and does not
     * update it.
     */
    var histories = MutableLiveData<List<String>>()

    fun addSearchHistory(search: String) {
        Observable.create(SaveHistoryOnSubscribe(this, search))
            .compose(observableTransformer<Boolean>())
            .subscribe(NoopBooleanConsumer, LogErrorConsumer)
            .addTo(disposables)
    }

    fun clearSearchHistory() {
        Observable.create(ClearHistoryOnSubscribe(this))
            .compose(observableTransformer<List<String>>())
            .subscribe(HistoriesUpdateConsumer(this), ClearHistoriesErrorConsumer(this))
            .addTo(disposables)
    }

    fun getSearchHistory() {
        Observable.create(LoadHistoryOnSubscribe(this))
            .compose(observableTransformer<List<String>>())
            .subscribe(HistoriesLoadConsumer(this), ErrorHandler<List<String>>(this))
            .addTo(disposables)
    }
}
