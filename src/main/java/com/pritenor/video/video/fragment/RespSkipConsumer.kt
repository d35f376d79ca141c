/*
 * Same no-op as RespIgnoreConsumer: it accepts a RespWrapperEntity<String> and does nothing with
 * it.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer

internal object RespSkipConsumer : Consumer<RespWrapperEntity<String>> {

    override fun accept(respWrapperEntity: RespWrapperEntity<String>) {
        // DO NOTHING.
    }

}
