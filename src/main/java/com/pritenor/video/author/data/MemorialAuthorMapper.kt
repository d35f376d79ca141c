/*
 * Turns a wrapped memorial-list response into its bare list, first setting each memorial's author
 * to the one given at construction, so every memorial from the repository carries the author it
 * was requested for.
 */
package com.pritenor.video.author.data

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.common.data.entity.MemorialEntity

import io.reactivex.functions.Function

internal class MemorialAuthorMapper(private val author: AuthorEntity) :
    Function<RespWrapperEntity<List<MemorialEntity>>, List<MemorialEntity>> {

    override fun apply(it: RespWrapperEntity<List<MemorialEntity>>): List<MemorialEntity> {
        it.data?.forEach { memorial ->
            memorial.author = this.author
        }
        return it.data
    }
}
