/*
 * Rx error consumer that takes a non-null throwable and does nothing with it.
 */
package com.pritenor.video.search.fragment

import io.reactivex.functions.Consumer

object ErrorSwallowingConsumer : Consumer<Throwable> {

    override fun accept(value: Throwable) {
    }
}
