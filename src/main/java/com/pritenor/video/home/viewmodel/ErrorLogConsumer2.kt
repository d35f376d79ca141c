/*
 * Logs each throwable it receives, with its stack trace, through Timber at error level.
 */
package com.pritenor.video.home.viewmodel

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer2 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
