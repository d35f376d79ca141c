package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

/**
 * Every error goes to h.a.c.b, and nothing is rethrown.
 */
object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        h.a.c.b(error)
    }
}
