package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

/**
 * Swallows errors; having an error consumer keeps RxJava from raising
 * OnErrorNotImplementedException.
 */
object SilentErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {

    }
}
