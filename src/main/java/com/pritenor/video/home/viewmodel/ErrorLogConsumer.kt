package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

/**
 * Every error goes to Timber.e, and nothing is rethrown.
 */
object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        timber.log.Timber.e(error)
    }
}
