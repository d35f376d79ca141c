package com.pritenor.video.push

import timber.log.Timber

/**
 * Only one-argument messages are logged. Tag and throwable variants are dropped.
 */
internal class PushLogger : b.j.a.a.a.a_2 {
    override fun b(tag: String) {

    }

    override fun a(content: String) {
        Timber.i(content)
    }

    override fun a(content: String, t: Throwable) {

    }
}
