/*
 * Converts a danmu response into player DanmuModel objects, one per entity and in response order.
 * Each copies the id, user id, colour and content, widens the offset to Long, and passes the fixed
 * values 18 and 5 for every item.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.model.DanmuModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.DanmuEntity
import io.reactivex.functions.Function

object DanmuListMapper3 : Function<RespWrapperEntity<List<DanmuEntity>>, ArrayList<DanmuModel>> {

    override fun apply(it: RespWrapperEntity<List<DanmuEntity>>): ArrayList<DanmuModel> {
        val list = arrayListOf<DanmuModel>()
        // Empty data gives an empty list.
        for (danmuEntity in it.data) {
            list.add(
                DanmuModel(
                    danmuEntity.barrageId,
                    danmuEntity.userId,
                    danmuEntity.offset.toLong(),
                    18,
                    danmuEntity.color,
                    5,
                    danmuEntity.content
                )
            )
        }
        return list
    }

}
