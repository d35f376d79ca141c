/*
 * Reacts to an add-favorite-memorial response by broadcasting an event, so other screens can
 * refresh their state.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.event.AddFavorMemorialEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

object AddFavorMemorialConsumer : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // A failed response posts nothing.
        if (entity.success()) {
            EventBusHelper.post(AddFavorMemorialEvent())
        }
    }
}
