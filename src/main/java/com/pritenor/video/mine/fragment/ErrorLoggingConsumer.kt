package com.pritenor.video.mine.fragment

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Error callback for Rx subscriptions. It only hands the throwable to Timber.e and never rethrows.
 */
internal object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
