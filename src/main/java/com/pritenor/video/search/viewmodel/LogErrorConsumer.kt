/*
 * Logs any stream error through Timber and otherwise ignores it.
 */
package com.pritenor.video.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(thr: Throwable) {
        Timber.e(thr)
    }
}
