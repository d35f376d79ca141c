package com.pritenor.video.mine.fragment

import h.a.c_2
import io.reactivex.functions.Consumer

/**
 * Error callback for Rx subscriptions. It only hands the throwable to c_2.b and never rethrows.
 */
internal object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        c_2.b(t)
    }
}
