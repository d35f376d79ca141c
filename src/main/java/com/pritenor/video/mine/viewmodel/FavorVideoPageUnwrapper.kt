/*
 * Applies the same success-and-non-null-data check as the video list unwrapper, returning the
 * page's list or throwing a plain Exception to error the Rx stream.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.FavorVideoEntity
import io.reactivex.functions.Function

object FavorVideoPageUnwrapper : Function<RespWrapperEntity<List<FavorVideoEntity>>, List<FavorVideoEntity>> {
    override fun apply(it: RespWrapperEntity<List<FavorVideoEntity>>): List<FavorVideoEntity> {
        if (it.success() && it.data != null) {
            return it.data
        } else {
            throw Exception("")
        }
    }
}
