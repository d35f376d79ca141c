/*
 * Takes a JSON response wrapper and ignores it entirely, leaving the subscriber with no success
 * handling.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer
import org.json.JSONObject

object JsonResponseNoOpConsumer : Consumer<RespWrapperEntity<JSONObject>> {
    override fun accept(jsonObjectRespWrapperEntity: RespWrapperEntity<JSONObject>) {
    }

}
