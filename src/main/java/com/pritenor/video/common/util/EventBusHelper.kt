/*
 * Posts any event object to the shared bus returned by RxBus.get().
 */
package com.pritenor.video.common.util

import com.hwangjr.rxbus.RxBus

/**
 * 发送EventBus消息的工具类
 *
 */
object EventBusHelper {
    @JvmStatic
    fun post(event: Any) {
        RxBus.get().post(event)
    }
}
