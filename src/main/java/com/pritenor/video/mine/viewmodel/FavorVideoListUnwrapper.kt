/*
 * Unwraps a favorite-video list response inside an Rx map: a successful response with non-null
 * data returns its list, otherwise it throws so the stream ends with an error.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.FavorVideoEntity
import io.reactivex.functions.Function

object FavorVideoListUnwrapper : Function<RespWrapperEntity<List<FavorVideoEntity>>, List<FavorVideoEntity>> {
    override fun apply(it: RespWrapperEntity<List<FavorVideoEntity>>): List<FavorVideoEntity> {
        if (it.success() && it.data != null) {
            return it.data
        } else {
            throw Exception("")
        }
    }
}
