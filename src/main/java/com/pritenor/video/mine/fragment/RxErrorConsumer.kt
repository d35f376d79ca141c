/*
 * Shared RxJava error consumer that passes each received Throwable to Logger.error.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer
import util.log.Logger

internal object RxErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.error(throwable)
    }
}
