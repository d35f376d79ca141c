/*
 * Unwraps the favorited-data response, returning a new empty FavoritedData() when the wrapper's
 * data is null, so downstream code never sees null.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.FavoritedData
import io.reactivex.functions.Function

object FavoritedDataMapper : Function<RespWrapperEntity<FavoritedData>, FavoritedData> {
    override fun apply(resp: RespWrapperEntity<FavoritedData>): FavoritedData {
        return resp.data ?: FavoritedData()
    }
}
