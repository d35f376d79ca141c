/*
 * Flattens a memorial response into one item per page entry by taking the first element of each
 * entry's playList and skipping entries whose playList is empty; entries [a, b], [], [c] yield [a,
 * c].
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.entity.RecommendMemorialEntity
import io.reactivex.functions.Function

internal object PlayListMemorialMapper: Function<RespWrapperEntity<RecommendMemorialEntity>, List<MemorialEntity>> {
    override fun apply(resp: RespWrapperEntity<RecommendMemorialEntity>): List<MemorialEntity> {
        return resp.data.pageData.asSequence()
            .filter { !it.playList.isEmpty() }
            .map { it.playList[0] }
            .toList()
    }
}
