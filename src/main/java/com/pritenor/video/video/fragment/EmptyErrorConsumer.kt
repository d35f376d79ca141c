/*
 * A no-op error Consumer: any Throwable passed to it is dropped without logging.
 */
package com.pritenor.video.video.fragment

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
