@file:JvmName("EventBusHelper")

package com.pritenor.video.common.util

import com.hwangjr.rxbus.RxBus

/**
 * 发送EventBus消息的工具类
 *
 */
fun post(event: Any) {
    // Java callers reach this as EventBusHelper.post(event) through the file's JvmName.
    RxBus.get().post(event)
}
