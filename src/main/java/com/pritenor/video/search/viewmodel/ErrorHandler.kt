/*
 * On any stream error, sets the screen's histories to an empty list and logs the throwable through
 * Timber.
 */
package com.pritenor.video.search.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

internal class ErrorHandler<T>(private val screen: SearchHistoryViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        screen.histories.value = emptyList()
        Timber.e(e)
    }
}
