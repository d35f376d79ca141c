/*
 * Error consumer that swallows every Throwable without logging or changing any state.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // ignore error
    }
}
