/*
 * Unwraps a memorial-list server response inside an Rx map step: a successful response with
 * non-null data returns its list, and anything else throws so the stream ends with an error.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import io.reactivex.functions.Function

object FavorMemorialListUnwrapper : Function<RespWrapperEntity<List<FavorMemorialEntity>>, List<FavorMemorialEntity>> {
    override fun apply(it: RespWrapperEntity<List<FavorMemorialEntity>>): List<FavorMemorialEntity> {
        if (it.success() && it.data != null) {
            return it.data
        } else {
            throw Exception("")
        }
    }
}
