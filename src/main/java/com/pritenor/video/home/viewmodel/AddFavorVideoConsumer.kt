/*
 * Turns a successful add-favorite response into an event carrying the id of the video given at
 * construction, so listeners learn which video was added.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.data.event.AddFavorVideoEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

class AddFavorVideoConsumer(private val video: VideoEntity) : Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // Nothing is posted when the response is unsuccessful.
        if (entity.success()) {
            EventBusHelper.post(AddFavorVideoEvent(video.videoId))
        }
    }
}
