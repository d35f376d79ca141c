package com.pritenor.video.video.fragment

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Error handler for removeFromPlaylist; the throwable is passed to Timber.e unchanged.
 */
internal object RemoveErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
