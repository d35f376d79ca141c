/*
 * Logs any throwable through Timber at error level, then swallows it.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }

}
