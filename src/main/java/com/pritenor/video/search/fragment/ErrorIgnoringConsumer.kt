/*
 * Rx error consumer that accepts any throwable, including null, and discards it.
 */
package com.pritenor.video.search.fragment

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
