/*
 * Turns a response list of DanmuEntity into DanmuModel objects in the same order, copying id,
 * user, color and content, converting offset to a Long tick, and setting a fixed size of 18 and a
 * display time of 5 seconds.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.model.DanmuModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuEntity
import io.reactivex.functions.Function

object DanmuListMapper : Function<RespWrapperEntity<List<DanmuEntity>>, ArrayList<DanmuModel>> {
    override fun apply(t: RespWrapperEntity<List<DanmuEntity>>): ArrayList<DanmuModel> {
        val danmuList = arrayListOf<DanmuModel>()
        t.data.forEach {
            danmuList.add(DanmuModel(
                    danmuId = it.barrageId,
                    userId = it.userId,
                    tickTime = it.offset.toLong(),
                    size = 18,
                    color = it.color,
                    displayTimeSeconds = 5,
                    content = it.content
            ))
        }
        return danmuList
    }
}
