/*
 * Does the same as the plain video consumer but takes the id from a detail entity. Both post the
 * same event type, so listeners cannot tell the two sources apart.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.event.AddFavorVideoEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

class AddFavorVideoDetailConsumer(private val videoDetail: VideoDetailEntity) :
    Consumer<RespWrapperEntity<JSONObject>> {

    override fun accept(entity: RespWrapperEntity<JSONObject>) {
        // An unsuccessful response posts nothing.
        if (entity.success()) {
            EventBusHelper.post(AddFavorVideoEvent(videoDetail.videoId))
        }
    }
}
