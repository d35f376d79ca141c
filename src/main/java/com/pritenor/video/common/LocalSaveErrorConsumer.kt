package com.pritenor.video.common

import util.log.Logger
import io.reactivex.functions.Consumer

/**
 * RxJava error consumer that only logs a failed local record save and throws nothing.
 */
internal object LocalSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.b("本地记录存储失败: $throwable")
    }
}
