/*
 * Discards RespWrapperEntity<String> results, so a request subscribed with it runs while its
 * response is dropped.
 */
package com.pritenor.video.video.fragment

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer

internal object RespIgnoreConsumer : Consumer<RespWrapperEntity<String>> {

    override fun accept(respEntity: RespWrapperEntity<String>) {
        // Ignore
    }

}
