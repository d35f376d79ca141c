/*
 * Discards any error it receives, doing nothing with it.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object IgnoredErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {

    }
}
