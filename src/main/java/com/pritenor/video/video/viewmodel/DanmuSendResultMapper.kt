/*
 * Unwraps a send-danmu response and returns its data field unchanged, for use in an Rx map.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuSendResultEntity
import io.reactivex.functions.Function

object DanmuSendResultMapper : Function<RespWrapperEntity<DanmuSendResultEntity>, DanmuSendResultEntity> {
    override fun apply(t: RespWrapperEntity<DanmuSendResultEntity>): DanmuSendResultEntity {
        return t.data
    }
}
