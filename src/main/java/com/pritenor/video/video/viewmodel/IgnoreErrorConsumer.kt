/*
 * This error handler does nothing, so any error it receives is silently dropped.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }

}
