/*
 * This error handler only writes the throwable to Timber's error log.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object ThrowableLogConsumerTwo : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }

}
