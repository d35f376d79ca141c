/*
 * Hides the bottom divider of the first video and passes the same list on, and an empty list makes
 * first() throw NoSuchElementException.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Function

object HideBottomDividerMapper : Function<List<VideoEntity>, List<VideoEntity>> {
    override fun apply(t: List<VideoEntity>): List<VideoEntity> {
        t.first().showBottomDiv = false
        return t
    }
}
