package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

/**
 * Works like ErrorLogConsumer: the error goes to h.a.c.b and stops there.
 */
object ErrorLogConsumerAlt : Consumer<Throwable> {

    override fun accept(err: Throwable) {
        h.a.c.b(err)
    }
}
