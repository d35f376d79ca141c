/*
 * Forwards Xiaomi push SDK log messages to Timber at info level; tags and throwable messages are
 * dropped.
 */
package com.pritenor.video.push

import timber.log.Timber

internal class PushLogger : com.xiaomi.channel.commonutils.logger.LoggerInterface {
    override fun setTag(tag: String) {

    }

    override fun log(content: String) {
        Timber.i(content)
    }

    override fun log(content: String, t: Throwable) {

    }
}
