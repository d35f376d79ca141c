/*
 * Turns a wrapped danmu response into a new list of DanmuModel, one per entity and in response
 * order, for use as an RxJava map step.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.model.DanmuModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuEntity
import io.reactivex.functions.Function

object DanmuListMapper2 : Function<RespWrapperEntity<List<DanmuEntity>>, java.util.ArrayList<DanmuModel>> {
    override fun apply(it: RespWrapperEntity<List<DanmuEntity>>): java.util.ArrayList<DanmuModel> {
        val list = ArrayList<DanmuModel>()
        // Each entity's offset is widened to Long, and the fixed values 18 and 5 are passed for
        // every item whatever the entity holds.
        it.data.forEach { entity ->
            list.add(DanmuModel(
                entity.barrageId, entity.userId, entity.offset.toLong(), 18,
                entity.color, 5, entity.content
            ))
        }
        return list
    }
}
