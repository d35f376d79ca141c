/*
 * Pulls the notice list out of a wrapped response; NoticeViewModel maps the first page's fetch
 * result through it.
 */
package com.pritenor.video.data.factory

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.NoticeEntity
import io.reactivex.functions.Function

internal object InitialListUnwrapper : Function<RespWrapperEntity<List<NoticeEntity>>, List<NoticeEntity>> {
    override fun apply(it: RespWrapperEntity<List<NoticeEntity>>): List<NoticeEntity> {
        return it.data
    }
}
