package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

/**
 * Hands the throwable to h.a.c.b, leaving the list state unchanged.
 */
object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        h.a.c.b(throwable)
    }
}
