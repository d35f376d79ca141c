/*
 * Error consumer that drops every Throwable with no logging or state change.
 */
package com.pritenor.video.video.viewmodel

import io.reactivex.functions.Consumer

object SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // ignore error
    }
}
