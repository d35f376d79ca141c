package com.pritenor.video.video.fragment

import h.a.c_2
import io.reactivex.functions.Consumer

/**
 * Error handler for removeFromPlaylist; the throwable is passed to c_2.b unchanged.
 */
internal object RemoveErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        c_2.b(t)
    }
}
