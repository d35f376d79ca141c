/*
 * Maps a recommended-memorial response to a list holding the first playList element of each
 * pageData entry. Entries with an empty playList are left out, so [x], [], [y, z] become [x, y].
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.RecommendMemorialEntity
import io.reactivex.functions.Function

internal object RecommendMemorialMapper : Function<RespWrapperEntity<RecommendMemorialEntity>, List<MemorialEntity>> {
    override fun apply(resp: RespWrapperEntity<RecommendMemorialEntity>): List<MemorialEntity> {
        return resp.data.pageData.asSequence()
            .filter { !it.playList.isEmpty() }
            .map { it.playList[0] }
            .toList()
    }
}
