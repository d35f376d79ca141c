/*
 * Maps a JSON response wrapper to its success() flag, for use as an Rx Function.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Function
import org.json.JSONObject

object SuccessFilter : Function<RespWrapperEntity<JSONObject>, Boolean> {

    override fun apply(it: RespWrapperEntity<JSONObject>): Boolean {
        return it.success()
    }
}
