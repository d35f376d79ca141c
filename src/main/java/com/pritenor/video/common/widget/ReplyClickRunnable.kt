package com.pritenor.video.common.widget

internal class ReplyClickRunnable(private val span: ReplyClickableSpan) :
    Runnable {
    override fun run() {
        // Hands the span's callback back through setContentClickListener once the delay ends.
        span.view.setContentClickListener(span.callback)
    }
}
