/*
 * Handles a remove-favorite response for a detail video. Only when the wrapper reports success
 * does it post a RemoveFavorVideoEvent with that video's id through EventBusHelper. Otherwise it
 * does nothing.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.VideoDetailEntity
import com.pritenor.video.common.data.event.RemoveFavorVideoEvent
import com.pritenor.video.common.util.EventBusHelper
import io.reactivex.functions.Consumer
import org.json.JSONObject

class RemoveFavorConsumer<T>(private val videoDetail: VideoDetailEntity) : Consumer<RespWrapperEntity<JSONObject>> {
  override fun accept(response: RespWrapperEntity<JSONObject>) {
    if (response.success()) {
      EventBusHelper.post(RemoveFavorVideoEvent(videoDetail.videoId))
    }
  }
}
