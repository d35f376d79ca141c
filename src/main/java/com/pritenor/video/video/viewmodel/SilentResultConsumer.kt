/*
 * Success consumer that accepts a JSON-wrapped response and ignores it completely.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import org.json.JSONObject

object SilentResultConsumer : Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(jsonObjectRespWrapperEntity: RespWrapperEntity<JSONObject>) {
        // ignore result
    }
}
