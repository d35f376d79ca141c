/*
 * Receives a JSON response wrapper and discards it, with no field read and no state changed.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import org.json.JSONObject

object JsonResponseSink : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(jsonObjectRespWrapperEntity: RespWrapperEntity<JSONObject>) {
    }

}
