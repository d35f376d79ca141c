package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

/**
 * Works like ErrorLogConsumer: the error goes to Timber.e and stops there.
 */
object ErrorLogConsumerAlt : Consumer<Throwable> {

    override fun accept(err: Throwable) {
        timber.log.Timber.e(err)
    }
}
