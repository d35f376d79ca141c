package com.pritenor.video.push

import h.a.c_2

/**
 * Only one-argument messages are logged. Tag and throwable variants are dropped.
 */
internal class PushLogger : b.j.a.a.a.a_2 {
    override fun b(tag: String) {

    }

    override fun a(content: String) {
        c_2.c(content)
    }

    override fun a(content: String, t: Throwable) {

    }
}
