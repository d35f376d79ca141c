/*
 * Logs any Throwable it receives through Timber as an error.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

internal object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        timber.log.Timber.e(e)
    }
}
