package com.pritenor.video.home.fragment

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    /**
     * Does not rethrow, so a subscription using this consumer treats every error as handled.
     */
    override fun accept(it: Throwable) {
        h.a.c_2.b(it)
    }
}
