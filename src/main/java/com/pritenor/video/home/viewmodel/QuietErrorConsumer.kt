/*
 * Drops every error it is given, with no logging or side effect.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object QuietErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {

    }
}
