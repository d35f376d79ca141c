/*
 * Unwraps an author list response for use in an Rx map step, turning a missing data field into an
 * empty list rather than an error.
 */
package com.pritenor.video.home.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import io.reactivex.functions.Function

internal object AuthorListMapper : Function<RespWrapperEntity<List<AuthorEntity>>, List<AuthorEntity>> {
    override fun apply(t: RespWrapperEntity<List<AuthorEntity>>): List<AuthorEntity> = t.data ?: arrayListOf()
}
