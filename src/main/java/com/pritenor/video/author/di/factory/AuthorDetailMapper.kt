/*
 * Extracts the AuthorEntity from a wrapped detail response by delegating to the view model's
 * unwrapResponse and casting the result. If the cast fails, the exception is thrown inside map,
 * and Rx passes it to the error consumer.
 */
package com.pritenor.video.author.di.factory

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity

import io.reactivex.functions.Function

internal class AuthorDetailMapper(private val service: AuthorDetailViewModel) : Function<RespWrapperEntity<AuthorEntity>, AuthorEntity> {

    override fun apply(it: RespWrapperEntity<AuthorEntity>): AuthorEntity {
        return service.unwrapResponse(it) as AuthorEntity
    }
}
