@file:JvmName("EventBusHelper")

package com.pritenor.video.common.util

import b.d.a.e_2

/**
 * 发送EventBus消息的工具类
 *
 */
fun post(event: Any) {
    // Java callers reach this as EventBusHelper.post(event) through the file's JvmName.
    e_2.a().a(event)
}
