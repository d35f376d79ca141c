/*
 * Posts a removal event with the constructor's video id once the remove-favorite response
 * succeeds.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.RemoveFavorVideoEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

class RemoveFavorVideoConsumer(private val video: VideoEntity) : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // An unsuccessful response produces no event, so listeners keep their current state.
        if (entity.success()) {
            EventBusHelper.post(RemoveFavorVideoEvent(video.videoId))
        }
    }
}
