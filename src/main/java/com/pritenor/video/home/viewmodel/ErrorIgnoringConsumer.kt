package com.pritenor.video.home.viewmodel

import io.reactivex.c.g

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object ErrorIgnoringConsumer : g<Throwable> {
    // errors are deliberately ignored
    override fun accept(t: Throwable) { }
}
