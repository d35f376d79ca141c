/*
 * Does the same check as the initial-load unwrapper, but the view model applies it to pages
 * fetched after the first: success with data returns the list, otherwise it throws to error the
 * stream.
 */
package com.pritenor.video.mine.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.FavorMemorialEntity
import io.reactivex.functions.Function

object FavorMemorialPageUnwrapper : Function<RespWrapperEntity<List<FavorMemorialEntity>>, List<FavorMemorialEntity>> {
    override fun apply(it: RespWrapperEntity<List<FavorMemorialEntity>>): List<FavorMemorialEntity> {
        if (it.success() && it.data != null) {
            return it.data
        } else {
            throw Exception("")
        }
    }
}
