/*
 * A shared error handler that logs every received Throwable with Timber.e.
 */
package com.pritenor.video.home.fragment

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        timber.log.Timber.e(it)
    }
}
