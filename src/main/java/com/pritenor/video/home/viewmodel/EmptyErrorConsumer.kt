/*
 * Error handler that swallows every Throwable without logging or rethrowing it.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object EmptyErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {

    }
}
