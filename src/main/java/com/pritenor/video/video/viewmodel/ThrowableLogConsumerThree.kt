/*
 * Logs each received throwable with Timber at error level, and nothing is rethrown.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object ThrowableLogConsumerThree : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }

}
