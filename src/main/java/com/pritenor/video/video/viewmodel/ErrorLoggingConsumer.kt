/*
 * Logs any error passed to it with Timber.e.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
