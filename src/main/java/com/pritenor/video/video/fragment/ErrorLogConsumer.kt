package com.pritenor.video.video.fragment

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Shared error handler: the throwable is passed to Timber.e and never rethrown.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

}
