/*
 * Accepts errors and does nothing with them, so they vanish silently.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {

    }
}
