/*
 * Used as an RxJava error consumer, it passes every Throwable it receives to Logger.log.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer
import util.log.Logger

/**
 * 输出错误日志
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log(t)
    }
}
