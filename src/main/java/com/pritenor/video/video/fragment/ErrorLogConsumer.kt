package com.pritenor.video.video.fragment

import h.a.c_2
import io.reactivex.functions.Consumer

/**
 * Shared error handler: the throwable is passed to c_2.b and never rethrown.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        c_2.b(throwable)
    }

}
