/*
 * An RxJava error callback that drops every Throwable it receives.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {
    // errors are deliberately ignored
    override fun accept(t: Throwable) { }
}
