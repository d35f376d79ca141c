/*
 * Unwraps the home category response, turning null data into a new empty ArrayList so callers
 * always get a list they can iterate.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import io.reactivex.functions.Function

object HomeCategoryMapper :
    Function<RespWrapperEntity<List<HomeCategoryEntity>>, List<HomeCategoryEntity>> {
    override fun apply(resp: RespWrapperEntity<List<HomeCategoryEntity>>): List<HomeCategoryEntity> {
        return resp.data ?: ArrayList()
    }
}
