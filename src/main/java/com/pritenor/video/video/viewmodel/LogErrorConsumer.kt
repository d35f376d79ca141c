package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

/**
 * Hands the throwable to Timber.e, leaving the list state unchanged.
 */
object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }
}
