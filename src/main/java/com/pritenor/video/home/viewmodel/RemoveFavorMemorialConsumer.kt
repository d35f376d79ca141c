/*
 * Broadcasts a removal event after a successful remove-memorial-favorite response.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.event.RemoveFavorMemorialEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

object RemoveFavorMemorialConsumer : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // The event carries no id, and a failed response posts nothing.
        if (entity.success()) {
            EventBusHelper.post(RemoveFavorMemorialEvent())
        }
    }
}
